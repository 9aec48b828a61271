/*
 * Binds the item_batch_over_layer layout, a LinearLayout root with five TextViews, one ImageView
 * and a SwipeRecyclerView, to typed fields. It matches ItemBatchOverBinding except that it has no
 * img view. The inflate overloads build the view tree and pass it to bind. bind looks up all seven
 * views and constructs the binding only when every one is present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemBatchOverLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView week;

  /**
   * Private, so every instance is created by bind with views already checked non-null.
   */
  private ItemBatchOverLayerBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull ImageView button, @NonNull TextView day, @NonNull TextView farmName,
      @NonNull TextView strainName, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.button = button;
    this.day = day;
    this.farmName = farmName;
    this.strainName = strainName;
    this.swipeRecyclerView = swipeRecyclerView;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOverLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent. addView below
    // does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_over_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOverLayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so on failure id names the
    // first missing view. For example, if day and week are both absent, the message names day.
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ItemBatchOverLayerBinding((LinearLayout) rootView, batchId, button, day, farmName,
          strainName, swipeRecyclerView, week);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
