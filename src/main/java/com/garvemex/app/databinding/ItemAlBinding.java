/*
 * Binds the item_al layout, whose root is a RelativeLayout, to four TextViews: categoryName,
 * nameTv, timeTv and titleTv. Inflate produces the tree, and bind resolves the four ids in that
 * order, throwing a NullPointerException that names the first id absent. On success the private
 * constructor keeps the views, and getRoot returns the RelativeLayout. A layout with any other
 * root type fails at bind's cast.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemAlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemAlBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView nameTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, typed as such rather than as a plain View.
    return rootView;
  }

  @NonNull
  public static ItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here: the parent only supplies layout parameters, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in field order; a later view is searched only if every earlier one was found.
      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAlBinding((RelativeLayout) rootView, categoryName, nameTv, timeTv, titleTv);
    }
    // getResourceName gives package:type/entry, for example "com.garvemex.app:id/timeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
