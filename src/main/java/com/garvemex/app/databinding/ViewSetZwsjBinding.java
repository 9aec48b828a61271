/*
 * Binds R.layout.view_set_zwsj, a RelativeLayout holding a hint TextView. bind needs just one
 * lookup, because the lineZwsj field is the root itself rather than a child.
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

public final class ViewSetZwsjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * Holds the same object as rootView, under a second name.
   */
  @NonNull
  public final RelativeLayout lineZwsj;

  private ViewSetZwsjBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout lineZwsj) {
    this.rootView = rootView;
    this.hint = hint;
    this.lineZwsj = lineZwsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetZwsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetZwsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_set_zwsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetZwsjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // hint is the only view that can be reported missing; if it is absent, the break leaves id
      // as R.id.hint.
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. This step cannot raise the missing-view
      // exception, only ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout lineZwsj = (RelativeLayout) rootView;

      return new ViewSetZwsjBinding((RelativeLayout) rootView, hint, lineZwsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
