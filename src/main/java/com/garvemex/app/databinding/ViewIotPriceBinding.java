/*
 * Inflates or wraps view_iot_price and holds its ViewIotPrice root and the SwipeRecyclerView with
 * id swipeRecyclerView_new. bind looks up that child and throws a NullPointerException naming it
 * if it is absent. Otherwise bind casts the root and builds the holder.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.ytzh.view.ViewIotPrice;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotPriceBinding implements ViewBinding {
  @NonNull
  private final ViewIotPrice rootView;

  /**
   * The field name drops the underscore from swipeRecyclerView_new. The root has no separate
   * public field and is reached only through getRoot.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewNew;

  private ViewIotPriceBinding(@NonNull ViewIotPrice rootView,
      @NonNull SwipeRecyclerView swipeRecyclerViewNew) {
    this.rootView = rootView;
    this.swipeRecyclerViewNew = swipeRecyclerViewNew;
  }

  @Override
  @NonNull
  public ViewIotPrice getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the View handed to bind, and addView then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_iot_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotPriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView_new;
      SwipeRecyclerView swipeRecyclerViewNew = rootView.findViewById(id);
      if (swipeRecyclerViewNew == null) {
        break missingId;
      }

      // The cast is inline, so a root of another type throws ClassCastException after the child
      // check has passed.
      return new ViewIotPriceBinding((ViewIotPrice) rootView, swipeRecyclerViewNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
