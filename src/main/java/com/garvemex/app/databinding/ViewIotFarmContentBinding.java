/*
 * Binds the view_iot_farm_content layout: a LinearLayout root holding two SwipeRecyclerViews, one
 * with id swipeRecyclerView and one with id swipeRecyclerView_head. Both inflate overloads inflate
 * unattached, optionally add the root to the parent, and go through bind. bind requires both ids,
 * checking the main list before the head list.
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

public final class ViewIotFarmContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  private ViewIotFarmContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotFarmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotFarmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_iot_farm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotFarmContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in this order, so when both lists are absent the message names swipeRecyclerView,
      // not the head list.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root throws
      // ClassCastException after both lookups succeed.
      return new ViewIotFarmContentBinding((LinearLayout) rootView, swipeRecyclerView,
          swipeRecyclerViewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
