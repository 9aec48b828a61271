/*
 * Gives typed access to the egg list layout's TabLayout, SwipeRecyclerView and batchContent
 * TextView, and to the TabLayoutRightImg and TabLayoutRightImgRe views. inflate builds the layout
 * and passes its root to bind. bind finds all five views by id, casts the root to ViewLayerEggList
 * and stores everything in final fields. The first missing view ends bind with a
 * NullPointerException naming it.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewLayerEggList;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewLayerEggListBinding implements ViewBinding {
  @NonNull
  private final ViewLayerEggList rootView;

  @NonNull
  public final ImageView TabLayoutRightImg;

  @NonNull
  public final RelativeLayout TabLayoutRightImgRe;

  @NonNull
  public final TextView batchContent;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private ViewLayerEggListBinding(@NonNull ViewLayerEggList rootView,
      @NonNull ImageView TabLayoutRightImg, @NonNull RelativeLayout TabLayoutRightImgRe,
      @NonNull TextView batchContent, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.TabLayoutRightImg = TabLayoutRightImg;
    this.TabLayoutRightImgRe = TabLayoutRightImgRe;
    this.batchContent = batchContent;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ViewLayerEggList getRoot() {
    // This binding keeps no public field for the root, so getRoot is the only way to reach it as a
    // ViewLayerEggList.
    return rootView;
  }

  @NonNull
  public static ViewLayerEggListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayerEggListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than the parent; adding it to
    // the parent is done separately below.
    View root = inflater.inflate(R.layout.view_layer_egg_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayerEggListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.TabLayoutRightImg;
      ImageView TabLayoutRightImg = rootView.findViewById(id);
      if (TabLayoutRightImg == null) {
        break missingId;
      }

      id = R.id.TabLayoutRightImgRe;
      RelativeLayout TabLayoutRightImgRe = rootView.findViewById(id);
      if (TabLayoutRightImgRe == null) {
        break missingId;
      }

      id = R.id.batchContent;
      TextView batchContent = rootView.findViewById(id);
      if (batchContent == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The layout id tab_layout maps to the field tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast happens inline, so a root that is not a ViewLayerEggList throws
      // ClassCastException only after all five lookups succeed.
      return new ViewLayerEggListBinding((ViewLayerEggList) rootView, TabLayoutRightImg,
          TabLayoutRightImgRe, batchContent, swipeRecyclerView, tabLayout);
    }
    // id still holds the id of the lookup that returned null, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
