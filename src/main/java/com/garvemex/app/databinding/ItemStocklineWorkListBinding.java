/*
 * Inflates item_stockline_work_list and binds its LinearLayout root plus four looked-up children:
 * three TextView and one ImageView. The line field is bound to the root itself, not to a child.
 * bind performs the lookups in a fixed order and throws as soon as one is missing, so a returned
 * binding has every field set.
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

public final class ItemStocklineWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  /**
   * Holds a TextView despite the name; it is unrelated to the int id inside bind.
   */
  @NonNull
  public final TextView id;

  /**
   * Same object as rootView and as getRoot(); it has no id lookup of its own.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView timeSlot;

  private ItemStocklineWorkListBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView id, @NonNull LinearLayout line, @NonNull TextView startTime,
      @NonNull ImageView timeSlot) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.id = id;
    this.line = line;
    this.startTime = startTime;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocklineWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocklineWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stockline_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocklineWorkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the int id holding the current resource id is already in scope.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // The "line" view is the root layout itself.
      LinearLayout line = (LinearLayout) rootView;

      // id is set again here, so a failure at this step reports startTime, not the id from the
      // earlier lookup.
      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeSlot;
      ImageView timeSlot = rootView.findViewById(id);
      if (timeSlot == null) {
        break missingId;
      }

      // line and the root argument are the same reference, so getRoot() and line return one view.
      return new ItemStocklineWorkListBinding((LinearLayout) rootView, endTime, id_, line,
          startTime, timeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
