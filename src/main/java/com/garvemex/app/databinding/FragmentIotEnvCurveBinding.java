/*
 * Binds the fragment_iot_env_curve layout, holding its LinearLayout root, one EchartView and one
 * SwipeRecyclerView. inflate inflates the layout and calls bind. bind looks up the chart first and
 * the list second, so if both are missing, the error names echartView.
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
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotEnvCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentIotEnvCurveBinding(@NonNull LinearLayout rootView,
      @NonNull EchartView echartView, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.echartView = echartView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotEnvCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotEnvCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below does the attaching; that requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iot_env_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotEnvCurveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.echartView;
      // A lookup that returns null leaves the block at once, so later views are not searched for.
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException.
      return new FragmentIotEnvCurveBinding((LinearLayout) rootView, echartView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
