/*
 * Binds the view_incubateover layout, exposing a SwipeRecyclerView and a SmartTableTool found
 * under a LinearLayout root. bind checks them in that order and throws naming the first one that
 * is missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIncubateoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * findViewById is generic, so a view with this ID but a different class makes the assignment in
   * bind throw ClassCastException rather than yield null.
   */
  @NonNull
  public final SmartTableTool table;

  private ViewIncubateoverBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncubateoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncubateoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done separately so the new root is
    // returned.
    View root = inflater.inflate(R.layout.view_incubateover, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncubateoverBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the message below names the view that was absent.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(R.id.swipeRecyclerView_head);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(R.id.table);
      if (table == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewIncubateoverBinding((LinearLayout) rootView, swipeRecyclerViewHead, table);
    }
    // With both views absent, only swipeRecyclerView_head is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
