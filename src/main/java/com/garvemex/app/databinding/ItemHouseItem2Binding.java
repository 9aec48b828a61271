/*
 * Wraps the item_house_item2 layout, which exposes no child views, so the binding only carries its
 * LinearLayout root.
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

public final class ItemHouseItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHouseItem2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so the inflater returns the item
    // root.
    View root = inflater.inflate(R.layout.item_house_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseItem2Binding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are all the validation bind
    // does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemHouseItem2Binding((LinearLayout) rootView);
  }
}
