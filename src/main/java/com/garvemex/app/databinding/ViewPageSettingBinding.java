/*
 * Binds the view_page_setting layout, whose root is a ViewPageSetting, to its single TextView,
 * tvPagSetting. inflate builds the tree and passes its root to bind, which looks up that one child
 * by ID and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewPageSetting;

public final class ViewPageSettingBinding implements ViewBinding {
  @NonNull
  private final ViewPageSetting rootView;

  @NonNull
  public final TextView tvPagSetting;

  private ViewPageSettingBinding(@NonNull ViewPageSetting rootView,
      @NonNull TextView tvPagSetting) {
    this.rootView = rootView;
    this.tvPagSetting = tvPagSetting;
  }

  @Override
  @NonNull
  public ViewPageSetting getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvPagSetting;
      TextView tvPagSetting = rootView.findViewById(id);
      if (tvPagSetting == null) {
        break missingId;
      }

      // The root is cast to ViewPageSetting only after the lookup succeeds, so a layout rooted in
      // another class fails with ClassCastException.
      return new ViewPageSettingBinding((ViewPageSetting) rootView, tvPagSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
