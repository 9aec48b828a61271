/*
 * Binds the item_row layout, whose root LinearLayout also serves as line1, and finds its only
 * child lookup, tv_left. inflate builds the tree and passes the root to bind. bind returns the
 * binding or throws when tv_left is absent.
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

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tvLeft;

  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The view is attached separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line1 is the root layout itself
      LinearLayout line1 = (LinearLayout) rootView;

      // line1 needs no lookup, so tv_left is the only view whose absence can make bind throw. Its
      // ID is what the error message names.
      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The same object is passed as both rootView and line1, so getRoot() and line1 are one view,
      // and a change through either affects both.
      return new ItemRowBinding((LinearLayout) rootView, line1, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
