/*
 * Binds the fragment_yc_task layout's SmartRefreshLayout and SwipeRecyclerView to final fields. It
 * uses the same field names and IDs as the immunity binding but has no screen layout. inflate
 * hands the new tree to bind, which checks the refresh container first and then the list.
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

public final class FragmentYcTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewYc;

  private FragmentYcTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRecyclerView swipeRecyclerViewYc) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerViewYc = swipeRecyclerViewYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, the root is inflated unattached and then added, so a non-null
    // parent is both the source of layout params and the new container.
    View root = inflater.inflate(R.layout.fragment_yc_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_yc;
      SwipeRecyclerView swipeRecyclerViewYc = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewYc == null) {
        break missingId;
      }

      return new FragmentYcTaskBinding((LinearLayout) rootView, smartRefreshLayout,
          swipeRecyclerViewYc);
    }
    // Only a break gets here, so id names the first child found missing. For example, it is
    // swipeRecyclerView_yc when the refresh layout exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
