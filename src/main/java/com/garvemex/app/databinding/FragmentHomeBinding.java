/*
 * Binds the fragment_home layout to four FrameLayout holders and a SmartRefreshLayout; its root
 * LinearLayout also serves as homeView. inflate builds the tree and calls bind. bind resolves the
 * children by id one at a time, stops at the first that is absent and reports it by name, so a
 * constructed binding never holds a null view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutArea;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final FrameLayout frameLayoutCommission;

  @NonNull
  public final FrameLayout frameLayoutFast;

  /**
   * Same object that getRoot returns, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutArea, @NonNull FrameLayout frameLayoutBanner,
      @NonNull FrameLayout frameLayoutCommission, @NonNull FrameLayout frameLayoutFast,
      @NonNull LinearLayout homeView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.frameLayoutArea = frameLayoutArea;
    this.frameLayoutBanner = frameLayoutBanner;
    this.frameLayoutCommission = frameLayoutCommission;
    this.frameLayoutFast = frameLayoutFast;
    this.homeView = homeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since the view is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_area;
      FrameLayout frameLayoutArea = rootView.findViewById(id);
      if (frameLayoutArea == null) {
        break missingId;
      }

      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = rootView.findViewById(id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.frameLayout_commission;
      FrameLayout frameLayoutCommission = rootView.findViewById(id);
      if (frameLayoutCommission == null) {
        break missingId;
      }

      id = R.id.frameLayout_fast;
      FrameLayout frameLayoutFast = rootView.findViewById(id);
      if (frameLayoutFast == null) {
        break missingId;
      }

      // homeView needs no lookup or null check because it is the root itself. id is left at
      // frameLayout_fast's id here, and the next step overwrites it.
      LinearLayout homeView = (LinearLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, through homeView, as a
      // child field.
      return new FragmentHomeBinding((LinearLayout) rootView, frameLayoutArea, frameLayoutBanner,
          frameLayoutCommission, frameLayoutFast, homeView, swipeRefreshLayout);
    }
    // id holds the last id tried. For example, if all four FrameLayouts are present but
    // swipeRefreshLayout is not, the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
