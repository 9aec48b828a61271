/*
 * Binds fragment_iot_farm_over, exposing its LinearLayout root, a SwipeRecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout and passes it to bind. bind resolves the list
 * before the refresh layout and throws a NullPointerException naming whichever id it fails to find
 * first. Each bind call builds a new instance over the given tree.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotFarmOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentIotFarmOverBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotFarmOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotFarmOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iot_farm_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotFarmOverBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the error after the block names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException
      // here, after both lookups have passed.
      return new FragmentIotFarmOverBinding((LinearLayout) rootView, swipeRecyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
