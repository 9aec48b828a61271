/*
 * Binds the view_ytzh_add layout, a RelativeLayout root holding one TextView with ID add; the root
 * itself is also exposed as relativeLayoutAdd.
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

public final class ViewYtzhAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RelativeLayout relativeLayoutAdd;

  private ViewYtzhAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull RelativeLayout relativeLayoutAdd) {
    this.rootView = rootView;
    this.add = add;
    this.relativeLayoutAdd = relativeLayoutAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYtzhAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYtzhAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the layout root. Attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ytzh_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYtzhAddBinding bind(@NonNull View rootView) {
    // Only one child is required, so the check is done inline without a labeled block, and the
    // error names R.id.add directly.
    TextView add = rootView.findViewById(R.id.add);
    if (add == null) {
      String missingId = rootView.getResources().getResourceName(R.id.add);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as rootView; the cast fails if the layout root is not a RelativeLayout.
    RelativeLayout relativeLayoutAdd = (RelativeLayout) rootView;

    return new ViewYtzhAddBinding((RelativeLayout) rootView, add, relativeLayoutAdd);
  }
}
