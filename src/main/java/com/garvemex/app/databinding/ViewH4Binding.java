/*
 * Binds view_h4, whose root is a ViewH4, and exposes its SwipeRecyclerView child. inflate turns
 * the layout into views and hands the root to bind. bind looks up the child by ID and either wraps
 * the root and the child together or throws a NullPointerException with the child's resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.h4.ViewH4;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewH4Binding implements ViewBinding {
  @NonNull
  private final ViewH4 rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewH4Binding(@NonNull ViewH4 rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ViewH4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewH4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_h4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewH4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ViewH4.
      return new ViewH4Binding((ViewH4) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
