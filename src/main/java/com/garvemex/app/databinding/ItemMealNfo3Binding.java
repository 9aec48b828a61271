/*
 * Wraps the item_meal_nfo3 layout as a ViewBinding holding the root LinearLayout and two
 * TextViews, endHour and startHour. inflate creates the views and calls bind, which fills the
 * fields through the private constructor or throws naming the first missing ID.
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

public final class ItemMealNfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endHour;

  @NonNull
  public final TextView startHour;

  private ItemMealNfo3Binding(@NonNull LinearLayout rootView, @NonNull TextView endHour,
      @NonNull TextView startHour) {
    this.rootView = rootView;
    this.endHour = endHour;
    this.startHour = startHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealNfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealNfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below means a true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_meal_nfo3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealNfo3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // endHour is checked before startHour, so when both are absent the exception names only
      // endHour.
      id = R.id.endHour;
      TextView endHour = rootView.findViewById(id);
      if (endHour == null) {
        break missingId;
      }

      id = R.id.startHour;
      TextView startHour = rootView.findViewById(id);
      if (startHour == null) {
        break missingId;
      }

      return new ItemMealNfo3Binding((LinearLayout) rootView, endHour, startHour);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
