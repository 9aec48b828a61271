/*
 * Binds the item_arc layout, whose root is a MatrixTranslateLayout holding one TextView, tv.
 * inflate builds the tree and calls bind, which finds tv by ID and returns a holder typed to that
 * root class.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.MatrixTranslateLayout;

public final class ItemArcBinding implements ViewBinding {
  @NonNull
  private final MatrixTranslateLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemArcBinding(@NonNull MatrixTranslateLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  /**
   * getRoot narrows the ViewBinding return type to MatrixTranslateLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public MatrixTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcBinding bind(@NonNull View rootView) {
    int id;
    // tv is the only lookup, so a break always reports that ID.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root view must be a MatrixTranslateLayout, or this cast throws ClassCastException.
      return new ItemArcBinding((MatrixTranslateLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
