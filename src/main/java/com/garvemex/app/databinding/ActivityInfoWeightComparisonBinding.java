/*
 * Binds the activity_info_weight_comparison layout and gives typed access to an EchartView and a
 * FrameLayout under a LinearLayout root. inflate always routes through bind. A layout missing
 * either ID therefore fails during inflation with a NullPointerException that names it, rather
 * than returning a partly filled wrapper.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;

/**
 * A view binding class for the layout file
 */
public final class ActivityInfoWeightComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final FrameLayout frameLayoutHead;

  private ActivityInfoWeightComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull EchartView echartView, @NonNull FrameLayout frameLayoutHead) {
    this.rootView = rootView;
    this.echartView = echartView;
    this.frameLayoutHead = frameLayoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoWeightComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoWeightComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_weight_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoWeightComparisonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      // The layout ID is frameLayout_head while the field is frameLayoutHead, so a missing view is
      // reported under the layout spelling, ending in id/frameLayout_head.
      id = R.id.frameLayout_head;
      FrameLayout frameLayoutHead = rootView.findViewById(id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after both children were
      // found.
      return new ActivityInfoWeightComparisonBinding((LinearLayout) rootView, echartView,
          frameLayoutHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
