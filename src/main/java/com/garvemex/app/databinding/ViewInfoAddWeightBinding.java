/*
 * Binds the view_info_add_weight layout and exposes only its LinearLayout root; bind does no child
 * lookups, so it can fail only on a null or wrongly typed root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewInfoAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewInfoAddWeightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_info_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoAddWeightBinding bind(@NonNull View rootView) {
    // NonNull is not checked at runtime; this gives a named error for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewInfoAddWeightBinding((LinearLayout) rootView);
  }
}
