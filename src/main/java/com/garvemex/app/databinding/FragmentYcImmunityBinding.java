/*
 * Binds the fragment_yc_immunity layout's refresh container, swipe list and YcScreenLayout to
 * final fields. inflate builds the tree and passes it to bind, which looks up the three children
 * in a fixed order. It builds the binding only when all three are found; otherwise it throws,
 * naming the first missing ID.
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
import com.garvemex.app.mvc.view.YcScreenLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentYcImmunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewYc;

  @NonNull
  public final YcScreenLayout ycScreenLayout;

  private FragmentYcImmunityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRecyclerView swipeRecyclerViewYc, @NonNull YcScreenLayout ycScreenLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerViewYc = swipeRecyclerViewYc;
    this.ycScreenLayout = ycScreenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcImmunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcImmunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below, so the returned root is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_yc_immunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcImmunityBinding bind(@NonNull View rootView) {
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

      id = R.id.ycScreenLayout;
      YcScreenLayout ycScreenLayout = (YcScreenLayout) rootView.findViewById(id);
      if (ycScreenLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a tree whose root is another type
      // fails here with ClassCastException even when all children were found.
      return new FragmentYcImmunityBinding((LinearLayout) rootView, smartRefreshLayout,
          swipeRecyclerViewYc, ycScreenLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
