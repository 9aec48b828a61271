/*
 * Wraps the view_yc_task layout, whose LinearLayout root must contain an ImageView, a
 * SwipeRecyclerView and a TextView. inflate produces the tree, and bind checks and stores those
 * three children.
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

/**
 * Immutable holder: each field is assigned once in the private constructor, which is reached only
 * through bind.
 */
public final class ViewYcTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvSum;

  private ViewYcTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.button = button;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYcTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.view_yc_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYcTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order button, swipeRecyclerView, tv_sum, and the first null exits the
    // block, so if all three are missing the message names button.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new ViewYcTaskBinding((LinearLayout) rootView, button, swipeRecyclerView, tvSum);
    }
    // The ID's name is looked up through the root view's resources to build the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
