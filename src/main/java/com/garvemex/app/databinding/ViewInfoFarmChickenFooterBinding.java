/*
 * Binds the view_info_farm_chicken_footer layout: a LinearLayout root with a card, a frame, a
 * SwipeRecyclerView, an image and a Material TabLayout. bind finds the five children by ID in
 * order and throws naming the first missing one; otherwise it returns a holder of final
 * references.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewInfoFarmChickenFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewFun;

  @NonNull
  public final ImageView switchover;

  /**
   * findViewById is generic, so a view with this ID of another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ViewInfoFarmChickenFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView10, @NonNull FrameLayout frameLayout,
      @NonNull SwipeRecyclerView swipeRecyclerViewFun, @NonNull ImageView switchover,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.frameLayout = frameLayout;
    this.swipeRecyclerViewFun = swipeRecyclerViewFun;
    this.switchover = switchover;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoFarmChickenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoFarmChickenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is deferred so the new root is what bind
    // receives.
    View root = inflater.inflate(R.layout.view_info_farm_chicken_footer, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoFarmChickenFooterBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the exception names the first absent view.
    int id;
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(R.id.cardView10);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_fun;
      SwipeRecyclerView swipeRecyclerViewFun = rootView.findViewById(R.id.swipeRecyclerView_fun);
      if (swipeRecyclerViewFun == null) {
        break missingId;
      }

      id = R.id.switchover;
      ImageView switchover = rootView.findViewById(R.id.switchover);
      if (switchover == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewInfoFarmChickenFooterBinding((LinearLayout) rootView, cardView10, frameLayout,
          swipeRecyclerViewFun, switchover, tabLayout);
    }
    // With cardView10 and tab_layout both absent, only cardView10 is reported, as it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
