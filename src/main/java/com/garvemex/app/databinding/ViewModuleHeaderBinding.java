/*
 * Binds the view_module_header layout, rooted in a RelativeLayout, to two TextViews,
 * linearListConfig and modeName. inflate produces the tree and bind resolves both IDs in that
 * order, throwing with the resource name of the first one that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

@SuppressWarnings("all")
public final class ViewModuleHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView linearListConfig;

  @NonNull
  public final TextView modeName;

  private ViewModuleHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView linearListConfig, @NonNull TextView modeName) {
    this.rootView = rootView;
    this.linearListConfig = linearListConfig;
    this.modeName = modeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the RelativeLayout root is returned; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_module_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The lookup uses the underscored ID linear_list_config while the field is named
      // linearListConfig. Renaming the ID in the layout requires changing it here too.
      id = R.id.linear_list_config;
      TextView linearListConfig = rootView.findViewById(id);
      if (linearListConfig == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ViewModuleHeaderBinding((RelativeLayout) rootView, linearListConfig, modeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
