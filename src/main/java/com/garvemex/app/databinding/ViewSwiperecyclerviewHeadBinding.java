/*
 * Binds R.layout.view_swiperecyclerview_head, rooted at a SwipeRecyclerViewHead, to an ImageView
 * and a SwipeRecyclerView. The root is exposed twice, through getRoot and through
 * swipeRecyclerViewHead, while swipeRecyclerViewHead1 is found by ID. inflate creates the tree and
 * bind resolves the children.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.SwipeRecyclerViewHead;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewSwiperecyclerviewHeadBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerViewHead rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final SwipeRecyclerViewHead swipeRecyclerViewHead;

  /**
   * Looked up by R.id.swipeRecyclerView_head under the root.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead1;

  private ViewSwiperecyclerviewHeadBinding(@NonNull SwipeRecyclerViewHead rootView,
      @NonNull ImageView img, @NonNull SwipeRecyclerViewHead swipeRecyclerViewHead,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead1) {
    this.rootView = rootView;
    this.img = img;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRecyclerViewHead1 = swipeRecyclerViewHead1;
  }

  @Override
  @NonNull
  public SwipeRecyclerViewHead getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwiperecyclerviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwiperecyclerviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_swiperecyclerview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwiperecyclerviewHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of the wrong type therefore throws
      // ClassCastException after img is found but before the recycler view is searched.
      SwipeRecyclerViewHead swipeRecyclerViewHead = (SwipeRecyclerViewHead) rootView;

      // If this lookup fails, id names swipeRecyclerView_head in the exception, even though img
      // was already found.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead1 = rootView.findViewById(id);
      if (swipeRecyclerViewHead1 == null) {
        break missingId;
      }

      return new ViewSwiperecyclerviewHeadBinding((SwipeRecyclerViewHead) rootView, img,
          swipeRecyclerViewHead, swipeRecyclerViewHead1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
