/*
 * Binds fragment_iot_group_over, exposing its LinearLayout root and six child views: two
 * TextViews, a FrameLayout, a nested LinearLayout, a SwipeRecyclerView and a SmartRefreshLayout.
 * Callers get a binding either from inflate, which inflates the layout and passes the tree on, or
 * from bind with an existing tree. bind resolves the six ids in declaration order and builds the
 * object only when all are present. Otherwise it throws a NullPointerException whose message
 * carries the full resource name of the first absent view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotGroupOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView coreTvTitle;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final LinearLayout lineardataCenter;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has already found, which keeps
   * every field non-null.
   */
  private FragmentIotGroupOverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerName, @NonNull TextView coreTvTitle,
      @NonNull FrameLayout frameLayoutInfo, @NonNull LinearLayout lineardataCenter,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.centerName = centerName;
    this.coreTvTitle = coreTvTitle;
    this.frameLayoutInfo = frameLayoutInfo;
    this.lineardataCenter = lineardataCenter;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotGroupOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must be false here, and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotGroupOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iot_group_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotGroupOverBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the missing view;
    // getResourceName below turns it into text.
    int id;
    // Any break skips the constructor call and lands on the throw, so a partly bound object is
    // never created.
    missingId: {
      id = R.id.centerName;
      TextView centerName = rootView.findViewById(id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.core_tv_title;
      TextView coreTvTitle = rootView.findViewById(id);
      if (coreTvTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.lineardataCenter;
      LinearLayout lineardataCenter = rootView.findViewById(id);
      if (lineardataCenter == null) {
        break missingId;
      }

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

      // The root cast happens last, so a wrong root type is detected only after all six lookups
      // pass, and it surfaces as ClassCastException.
      return new FragmentIotGroupOverBinding((LinearLayout) rootView, centerName, coreTvTitle,
          frameLayoutInfo, lineardataCenter, swipeRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
