/*
 * Wraps the item_pharmacy layout, a LinearLayout root that contains another LinearLayout, line1,
 * and a SwipeRecyclerView from the com.yanzhenjie.recyclerview library. Inflating or binding
 * resolves both children by id and fails with a NullPointerException naming the first one that is
 * missing.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemPharmacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; adding to parent is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyBinding bind(@NonNull View rootView) {
    // Only two lookups: a missing line1 stops before swipeRecyclerView is searched, and the
    // message then names line1.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed, otherwise
      // ClassCastException is thrown.
      return new ItemPharmacyBinding((LinearLayout) rootView, line1, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
