/*
 * Wraps item_out_report, a card row showing a house name and day age. bind looks up the card and
 * the two text views in order, throws naming the first one missing, and otherwise casts the root
 * to LinearLayout; both inflate overloads finish by calling bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemOutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView houseName;

  private ItemOutReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView dayAge, @NonNull TextView houseName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.houseName = houseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when attachToParent is true, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_out_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the top element is not a LinearLayout.
      return new ItemOutReportBinding((LinearLayout) rootView, cardView, dayAge, houseName);
    }
    // For example, if cardView is found but dayAge is not, id is R.id.dayAge and the message names
    // it, whether or not houseName exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
