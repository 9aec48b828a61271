/*
 * Binds the fragment_fx_inletzones layout. inflate builds the tree and hands its root to bind,
 * which finds a CardView and two SwipeRecyclerViews by ID and stores them, with the root, in final
 * fields. Callers set up the two lists through these fields and place the tree on screen through
 * getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFxInletzonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Bound from the layout ID swipeRecyclerView_head; the underscore part of the ID becomes the
   * Head suffix of the field name.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  private FragmentFxInletzonesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxInletzonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxInletzonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent only provides layout params, and attaching is
    // done by the addView below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fx_inletzones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxInletzonesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The two recycler IDs are checked separately and both must exist; if one ID repeats in the
      // tree, findViewById returns the first match.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(R.id.swipeRecyclerView_head);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      return new FragmentFxInletzonesBinding((LinearLayout) rootView, cardView, swipeRecyclerView,
          swipeRecyclerViewHead);
    }
    // Only a break reaches this line; id names the first lookup that came back null, in the order
    // cardView, swipeRecyclerView, swipeRecyclerView_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
