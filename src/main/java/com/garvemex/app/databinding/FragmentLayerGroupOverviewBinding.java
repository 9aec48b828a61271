/*
 * Inflates fragment_layer_group_overview and binds two views under its LinearLayout root,
 * linearNo2 and a SmartRefreshLayout; inflate builds the tree and bind checks both IDs before
 * constructing the binding.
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

public final class FragmentLayerGroupOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentLayerGroupOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNo2, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.linearNo2 = linearNo2;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerGroupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerGroupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate is followed by a manual addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layer_group_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerGroupOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearNo2 is checked first, so if both views are absent the exception names linearNo2.
      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentLayerGroupOverviewBinding((LinearLayout) rootView, linearNo2,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
