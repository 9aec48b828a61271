/*
 * Binds the item_alarm_category1 layout, a LinearLayout root that holds a CardView named
 * cardViewSubmit and a content TextView. Inflate builds the tree and defers to bind, which checks
 * cardViewSubmit before content and throws a NullPointerException naming whichever is missing
 * first; a returned binding has both views set.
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

public final class ItemAlarmCategory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be an androidx CardView or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final TextView content;

  private ItemAlarmCategory1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSubmit, @NonNull TextView content) {
    this.rootView = rootView;
    this.cardViewSubmit = cardViewSubmit;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmCategory1Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked; any other root type in the layout throws
      // ClassCastException here.
      return new ItemAlarmCategory1Binding((LinearLayout) rootView, cardViewSubmit, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
