/*
 * Wraps the views of the fragment_upwardincubation_item_add layout: a CardView, two
 * SwipeRecyclerViews and a WsDayView under a LinearLayout root. The inflate overloads build the
 * tree and hand its root to bind, which finds the four IDs in order and keeps them in public final
 * fields. A missing view makes bind throw, naming the first ID not found.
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
import com.garvemex.app.mvc.view.WsDayView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentUpwardincubationItemAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final WsDayView wsDayView;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private FragmentUpwardincubationItemAddBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpwardincubationItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpwardincubationItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upwardincubation_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpwardincubationItemAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The XML ID is swipeRecyclerView_head while the field is swipeRecyclerViewHead; renaming
      // the ID in the layout needs the change made here too.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.wsDayView;
      // The cast on assignment requires this view to be a WsDayView; another class under this ID
      // throws ClassCastException.
      WsDayView wsDayView = rootView.findViewById(id);
      if (wsDayView == null) {
        break missingId;
      }

      return new FragmentUpwardincubationItemAddBinding((LinearLayout) rootView, cardView1,
          swipeRecyclerView, swipeRecyclerViewHead, wsDayView);
    }
    // A layout lacking wsDayView produces a message ending in id/wsDayView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
