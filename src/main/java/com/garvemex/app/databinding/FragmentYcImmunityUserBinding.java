/*
 * Binds nine required children of the fragment_yc_immunity_user layout, including a refresh
 * container, a swipe list and a YcScreenUserLayout, to final fields under a LinearLayout root.
 * Callers obtain an instance through either inflate overload or through bind on an existing tree.
 * The constructor is private, so every instance has passed bind's checks. bind resolves IDs in the
 * same order as the fields are declared and stops at the first one that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.YcScreenUserLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentYcImmunityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jt3;

  @NonNull
  public final TextView nowState;

  @NonNull
  public final RelativeLayout relativeSite;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final TextView siteTV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewYc;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as YcScreenUserLayout, whereas the immunity binding holds a YcScreenLayout under the
   * same field name and ID. The cast in bind fails if the view inflated for that ID is of another
   * class.
   */
  @NonNull
  public final YcScreenUserLayout ycScreenLayout;

  private FragmentYcImmunityUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView jt3,
      @NonNull TextView nowState, @NonNull RelativeLayout relativeSite,
      @NonNull RelativeLayout relativeTime, @NonNull TextView siteTV,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRecyclerView swipeRecyclerViewYc, @NonNull TextView tvTime,
      @NonNull YcScreenUserLayout ycScreenLayout) {
    this.rootView = rootView;
    this.jt3 = jt3;
    this.nowState = nowState;
    this.relativeSite = relativeSite;
    this.relativeTime = relativeTime;
    this.siteTV = siteTV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerViewYc = swipeRecyclerViewYc;
    this.tvTime = tvTime;
    this.ycScreenLayout = ycScreenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcImmunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcImmunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yc_immunity_user, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcImmunityUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID behind for the
    // message below. The checks run in declaration order, so if both jt3 and tvTime are missing,
    // only jt3 is reported.
    missingId: {
      id = R.id.jt3;
      ImageView jt3 = (ImageView) rootView.findViewById(id);
      if (jt3 == null) {
        break missingId;
      }

      id = R.id.nowState;
      TextView nowState = (TextView) rootView.findViewById(id);
      if (nowState == null) {
        break missingId;
      }

      id = R.id.relativeSite;
      RelativeLayout relativeSite = (RelativeLayout) rootView.findViewById(id);
      if (relativeSite == null) {
        break missingId;
      }

      id = R.id.relativeTime;
      RelativeLayout relativeTime = (RelativeLayout) rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.siteTV;
      TextView siteTV = (TextView) rootView.findViewById(id);
      if (siteTV == null) {
        break missingId;
      }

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

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ycScreenLayout;
      // findViewById searches the root and its descendants; if an ID occurs more than once, the
      // first match found in the traversal is returned.
      YcScreenUserLayout ycScreenLayout = (YcScreenUserLayout) rootView.findViewById(id);
      if (ycScreenLayout == null) {
        break missingId;
      }

      return new FragmentYcImmunityUserBinding((LinearLayout) rootView, jt3, nowState,
          relativeSite, relativeTime, siteTV, smartRefreshLayout, swipeRecyclerViewYc, tvTime,
          ycScreenLayout);
    }
    // Reached only through one of the breaks, so id here is always the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
