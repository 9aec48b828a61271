/*
 * Binds the item_batch_over_aj1 layout, whose root is a LinearLayout, to typed fields for its four
 * TextViews, its CardView and its inner LinearLayout. Both inflate overloads end in bind, which is
 * the only place views are looked up. bind succeeds only when every required ID is found, so a
 * returned binding never holds a null view.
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

public final class ItemBatchOverAj1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alive;

  @NonNull
  public final TextView ayerDeadAndWeedNum;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eggNum;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView title;

  private ItemBatchOverAj1Binding(@NonNull LinearLayout rootView, @NonNull TextView alive,
      @NonNull TextView ayerDeadAndWeedNum, @NonNull CardView cardView, @NonNull TextView eggNum,
      @NonNull LinearLayout liner, @NonNull TextView title) {
    this.rootView = rootView;
    this.alive = alive;
    this.ayerDeadAndWeedNum = ayerDeadAndWeedNum;
    this.cardView = cardView;
    this.eggNum = eggNum;
    this.liner = liner;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOverAj1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOverAj1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only for layout params. The view is
    // attached explicitly below, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_batch_over_aj1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOverAj1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Checks run in
    // field order, so only the first absent view is reported.
    missingId: {
      id = R.id.alive;
      TextView alive = rootView.findViewById(id);
      if (alive == null) {
        break missingId;
      }

      id = R.id.ayerDeadAndWeedNum;
      TextView ayerDeadAndWeedNum = rootView.findViewById(id);
      if (ayerDeadAndWeedNum == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eggNum;
      TextView eggNum = rootView.findViewById(id);
      if (eggNum == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBatchOverAj1Binding((LinearLayout) rootView, alive, ayerDeadAndWeedNum,
          cardView, eggNum, liner, title);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
