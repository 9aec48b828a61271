/*
 * Binds the item_twin layout, a LinearLayout root holding a SwipeRecyclerView. The inflate
 * overloads create the tree and pass it to bind, which finds the list by ID and fails with the
 * resource name if it is absent. Callers use the list field to attach adapters or swipe behaviour,
 * and getRoot to place the item.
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

public final class ItemTwinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemTwinBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent cannot
    // reach addView.
    View root = inflater.inflate(R.layout.item_twin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwinBinding bind(@NonNull View rootView) {
    SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
    if (swipeRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.swipeRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the list lookup, so a non-LinearLayout root that does contain
    // the list still throws ClassCastException here.
    return new ItemTwinBinding((LinearLayout) rootView, swipeRecyclerView);
  }
}
