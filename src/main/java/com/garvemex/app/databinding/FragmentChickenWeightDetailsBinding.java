/*
 * Holds typed references to the fragment_chicken_weight_details layout: two TextViews and two
 * SwipeRecyclerViews under a LinearLayout root. Both inflate overloads inflate the layout,
 * optionally add it to a parent and pass the tree to bind. bind looks up the four ids in order and
 * constructs the binding only when all are found, so no field is null on an instance. Otherwise it
 * throws, naming the first absent id.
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

/**
 * 单场鸡只称重的数据统计
 */
public final class FragmentChickenWeightDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointCount;

  /**
   * Filled from R.id.swipeRecyclerView_head. It is a different view from swipeRecyclerViewList, so
   * the layout must give the two lists distinct ids.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView uniformity;

  private FragmentChickenWeightDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointCount, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SwipeRecyclerView swipeRecyclerViewList, @NonNull TextView uniformity) {
    this.rootView = rootView;
    this.pointCount = pointCount;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.uniformity = uniformity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickenWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickenWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false while still passing parent gives the root container-appropriate
    // layout params. The attach is then done by addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chicken_weight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickenWeightDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On the first null lookup control leaves the block with id naming that view. For example, if
    // both lists were absent, swipeRecyclerView_head is reported because it is looked up first.
    missingId: {
      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      return new FragmentChickenWeightDetailsBinding((LinearLayout) rootView, pointCount,
          swipeRecyclerViewHead, swipeRecyclerViewList, uniformity);
    }
    // getResourceName converts the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
