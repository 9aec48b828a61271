/*
 * Binds the fragment_incubate layout to typed fields, among them a plain RecyclerView, a
 * SwipeRecyclerView and three app-specific view classes. Each inflate overload inflates the layout
 * and calls bind. bind finds the seven child views in a fixed order and returns a new instance
 * when all are present; otherwise it throws a NullPointerException naming the first absent id.
 * Fields are final and are assigned once in the private constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.ytzh.incubate.GSSwipeRefreshLayout;
import com.garvemex.app.ytzh.incubate.ViewDataCenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIncubateBinding implements ViewBinding {
  /**
   * Top view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final RelativeLayout linearSwipeRecyclerViewHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * Declared as the app's GSSwipeRefreshLayout, so the view under R.id.swipeRefreshLayout must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final GSSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final ViewDataCenter viewDataCenter;

  private FragmentIncubateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull RelativeLayout linearSwipeRecyclerViewHead,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull GSSwipeRefreshLayout swipeRefreshLayout, @NonNull SmartTableTool table,
      @NonNull ViewDataCenter viewDataCenter) {
    this.rootView = rootView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.linearSwipeRecyclerViewHead = linearSwipeRecyclerViewHead;
    this.recyclerView = recyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.table = table;
    this.viewDataCenter = viewDataCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncubateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncubateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means inflate returns the layout
    // root itself, not the parent, which is what bind needs. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_incubate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncubateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, id names the lookup that failed. For example, if frameLayout_banner through
    // swipeRefreshLayout resolve but table does not, the message reports R.id.table, and
    // viewDataCenter is never searched.
    missingId: {
      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.linearSwipeRecyclerViewHead;
      RelativeLayout linearSwipeRecyclerViewHead = (RelativeLayout) rootView.findViewById(id);
      if (linearSwipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      GSSwipeRefreshLayout swipeRefreshLayout = (GSSwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.table;
      // Cast to the app's SmartTableTool; a view of another class under R.id.table raises
      // ClassCastException rather than the missing-view exception.
      SmartTableTool table = (SmartTableTool) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.viewDataCenter;
      ViewDataCenter viewDataCenter = (ViewDataCenter) rootView.findViewById(id);
      if (viewDataCenter == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout.
      return new FragmentIncubateBinding((LinearLayout) rootView, frameLayoutBanner,
          linearSwipeRecyclerViewHead, recyclerView, swipeRecyclerViewHead, swipeRefreshLayout,
          table, viewDataCenter);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
