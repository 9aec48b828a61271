/*
 * Holds typed references to the views of the item_upward_incubation layout. That layout has a
 * LinearLayout root with fifteen required children: ten TextViews, four LinearLayouts and one
 * RelativeLayout. Both inflate overloads build the view tree and then hand it to bind, and a
 * caller may also pass bind a tree it inflated itself. bind checks every id before it calls the
 * private constructor, so any instance that exists has all sixteen fields non-null. The fields are
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemUpwardIncubationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearCardType;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView carIndex;

  @NonNull
  public final TextView cardType0;

  @NonNull
  public final TextView cardType1;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView eggDate;

  @NonNull
  public final LinearLayout linearBatchId;

  @NonNull
  public final LinearLayout linearEggDate;

  @NonNull
  public final RelativeLayout relativeCardType;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  /**
   * Private, so instances come only from bind. bind calls it only after all fifteen lookups have
   * returned non-null views.
   */
  private ItemUpwardIncubationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearCardType, @NonNull TextView batchId, @NonNull TextView carCode,
      @NonNull TextView carIndex, @NonNull TextView cardType0, @NonNull TextView cardType1,
      @NonNull LinearLayout code, @NonNull TextView dayAge, @NonNull TextView eggDate,
      @NonNull LinearLayout linearBatchId, @NonNull LinearLayout linearEggDate,
      @NonNull RelativeLayout relativeCardType, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3) {
    this.rootView = rootView;
    this.LinearCardType = LinearCardType;
    this.batchId = batchId;
    this.carCode = carCode;
    this.carIndex = carIndex;
    this.cardType0 = cardType0;
    this.cardType1 = cardType1;
    this.code = code;
    this.dayAge = dayAge;
    this.eggDate = eggDate;
    this.linearBatchId = linearBatchId;
    this.linearEggDate = linearEggDate;
    this.relativeCardType = relativeCardType;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpwardIncubationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpwardIncubationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upward_incubation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUpwardIncubationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is left early only by a break, taken when a lookup returns null. At that
    // point id still holds the id that failed, so the first missing view in lookup order is the
    // one reported. For example, if carCode and time3 were both absent, the block exits with id
    // equal to R.id.carCode, and time3 is never looked up.
    missingId: {
      id = R.id.LinearCardType;
      LinearLayout LinearCardType = rootView.findViewById(id);
      if (LinearCardType == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.carCode;
      TextView carCode = rootView.findViewById(id);
      if (carCode == null) {
        break missingId;
      }

      id = R.id.carIndex;
      TextView carIndex = rootView.findViewById(id);
      if (carIndex == null) {
        break missingId;
      }

      id = R.id.cardType0;
      TextView cardType0 = rootView.findViewById(id);
      if (cardType0 == null) {
        break missingId;
      }

      id = R.id.cardType1;
      TextView cardType1 = rootView.findViewById(id);
      if (cardType1 == null) {
        break missingId;
      }

      id = R.id.code;
      LinearLayout code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.eggDate;
      TextView eggDate = rootView.findViewById(id);
      if (eggDate == null) {
        break missingId;
      }

      id = R.id.linearBatchId;
      LinearLayout linearBatchId = rootView.findViewById(id);
      if (linearBatchId == null) {
        break missingId;
      }

      id = R.id.linearEggDate;
      LinearLayout linearEggDate = rootView.findViewById(id);
      if (linearEggDate == null) {
        break missingId;
      }

      id = R.id.relativeCardType;
      RelativeLayout relativeCardType = rootView.findViewById(id);
      if (relativeCardType == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The return leaves the method, so the throw below
      // runs only after a break.
      return new ItemUpwardIncubationBinding((LinearLayout) rootView, LinearCardType, batchId,
          carCode, carIndex, cardType0, cardType1, code, dayAge, eggDate, linearBatchId,
          linearEggDate, relativeCardType, time1, time2, time3);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
