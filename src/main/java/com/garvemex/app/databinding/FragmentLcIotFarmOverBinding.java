/*
 * Wraps the views of the fragment_lc_iot_farm_over layout. The inflate methods build the view tree
 * and hand its root to bind, which looks up the two required children and returns an object
 * holding them, or throws naming the first one it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLcIotFarmOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentLcIotFarmOverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNo, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.linearNo = linearNo;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcIotFarmOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcIotFarmOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent supply layout parameters without
    // adding the view. The optional add below then happens exactly once, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lc_iot_farm_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcIotFarmOverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails records its id and breaks out of this block, so only the first
    // missing view is reported.
    missingId: {
      LinearLayout linearNo = rootView.findViewById(R.id.linearNo);
      if (linearNo == null) {
        id = R.id.linearNo;
        break missingId;
      }
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentLcIotFarmOverBinding((LinearLayout) rootView, linearNo, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
