/*
 * Binds view_head: a LinearLayout root containing an ImageView button, a SwipeRecyclerView and a
 * TextView title. Both inflate overloads finish in bind, which looks up the three children by ID
 * in that order. bind returns a binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  private ViewHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which keeps root as the inflated LinearLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.view_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Because the order is button, swipeRecyclerView, then title, a layout missing both
    // swipeRecyclerView and title reports swipeRecyclerView.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of view_head is a LinearLayout.
      return new ViewHeadBinding((LinearLayout) rootView, button, swipeRecyclerView, title);
    }
    // id holds the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
