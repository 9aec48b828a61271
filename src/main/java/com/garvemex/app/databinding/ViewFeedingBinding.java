/*
 * Wraps the view_feeding layout and keeps typed references to its two TextViews, filled and
 * typeName, under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child by ID and either returns a complete binding or throws a NullPointerException naming the
 * first ID it could not find, so a returned binding never holds a null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewFeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filled;

  @NonNull
  public final TextView typeName;

  private ViewFeedingBinding(@NonNull LinearLayout rootView, @NonNull TextView filled,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.filled = filled;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching the view. The explicit addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_feeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.filled;
      TextView filled = rootView.findViewById(id);
      if (filled == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewFeedingBinding((LinearLayout) rootView, filled, typeName);
    }
    // id still holds the ID whose lookup failed. For example, if filled is present but typeName is
    // absent, the message carries the resource name of typeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
