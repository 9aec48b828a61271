/*
 * Inflates or wraps view_iot_list and exposes its submit card, its left and right swipe lists and
 * its root as final fields. inflate delegates to bind, which looks up three children in the order
 * cardViewSubmit, swipeRecyclerViewLeft, swipeRecyclerViewRight. The search stops at the first
 * child that is missing; otherwise bind casts the root to ViewIotHouse2List. The resulting object
 * never changes, and rootView and viewIotHouse2List are the same instance.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.ecs.ViewIotHouse2List;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotListBinding implements ViewBinding {
  @NonNull
  private final ViewIotHouse2List rootView;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewLeft;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewRight;

  @NonNull
  public final ViewIotHouse2List viewIotHouse2List;

  private ViewIotListBinding(@NonNull ViewIotHouse2List rootView,
      @NonNull CardView cardViewSubmit, @NonNull SwipeRecyclerView swipeRecyclerViewLeft,
      @NonNull SwipeRecyclerView swipeRecyclerViewRight,
      @NonNull ViewIotHouse2List viewIotHouse2List) {
    this.rootView = rootView;
    this.cardViewSubmit = cardViewSubmit;
    this.swipeRecyclerViewLeft = swipeRecyclerViewLeft;
    this.swipeRecyclerViewRight = swipeRecyclerViewRight;
    this.viewIotHouse2List = viewIotHouse2List;
  }

  @Override
  @NonNull
  public ViewIotHouse2List getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so inflate returns the layout root itself. Attaching
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_iot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      // The first missing view wins: if cardViewSubmit is absent, the later two lookups are
      // skipped and the message names cardViewSubmit.
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewLeft;
      SwipeRecyclerView swipeRecyclerViewLeft = rootView.findViewById(id);
      if (swipeRecyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewRight;
      SwipeRecyclerView swipeRecyclerViewRight = rootView.findViewById(id);
      if (swipeRecyclerViewRight == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the NullPointerException below.
      ViewIotHouse2List viewIotHouse2List = (ViewIotHouse2List) rootView;

      return new ViewIotListBinding((ViewIotHouse2List) rootView, cardViewSubmit,
          swipeRecyclerViewLeft, swipeRecyclerViewRight, viewIotHouse2List);
    }
    // This is only reached through a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
