/*
 * Binds the activity_layer_brood_list layout and exposes a SwipeRecyclerView and a SmartTableTool
 * table under a LinearLayout root. Both inflate overloads end in bind, which checks the two IDs in
 * order and creates the wrapper only when both are present.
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
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding class for the layout file
 */
public final class ActivityLayerBroodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * The view under R.id.table must be a SmartTableTool or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  private ActivityLayerBroodListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayerBroodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayerBroodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; the root joins it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_layer_brood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayerBroodListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // swipeRecyclerView is checked first, so when both views are absent the message names
    // swipeRecyclerView, not table.
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root passed to bind is not a LinearLayout.
      return new ActivityLayerBroodListBinding((LinearLayout) rootView, swipeRecyclerView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
