/*
 * Wraps the item_weight_analyse layout, whose binding exposes only its LinearLayout root and no
 * child views. inflate creates the tree and passes it to bind. bind only checks for null and
 * casts, so it cannot report a missing child.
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

public final class ItemWeightAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWeightAnalyseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params for the root. Attachment happens through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weight_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightAnalyseBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only case turned into a NullPointerException,
    // whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here instead of producing a
    // binding.
    return new ItemWeightAnalyseBinding((LinearLayout) rootView);
  }
}
