/*
 * Wraps the fragment_info_add_weight layout, exposing its LinearLayout root, a TextView and a
 * SwipeRecyclerView. Both inflate overloads funnel into bind, which requires both child views and
 * builds the instance only when both are found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentInfoAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentInfoAddWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.add = add;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the layout root, not the parent, which bind
    // needs. attachToParent then adds the root, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAddWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only two lookups, id is either R.id.add or R.id.swipeRecyclerView when the block is
    // left by a break.
    missingId: {
      id = R.id.add;
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentInfoAddWeightBinding((LinearLayout) rootView, add, swipeRecyclerView);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
