/*
 * Gives typed access to the nine TextViews of the brood item layout and to its root, a
 * ViewItemViewLayerBrood. inflate builds the views and passes the root to bind, which looks up
 * each TextView by id in a fixed order, casts the root and stores all of them through the private
 * constructor. Any missing TextView stops bind with a NullPointerException that names its
 * resource, so a returned binding never holds a null field.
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
import com.garvemex.app.mvc.fragment.info.layer.ViewItemViewLayerBrood;

public final class ViewLayerBroodBinding implements ViewBinding {
  @NonNull
  private final ViewItemViewLayerBrood rootView;

  @NonNull
  public final TextView accumDeadNum;

  @NonNull
  public final TextView accumFoodUsed;

  @NonNull
  public final TextView accumSingleFoodUsed;

  @NonNull
  public final TextView accumSurvivalRate;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView eggNum;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final TextView housedSingleEggNum;

  /**
   * Same object as rootView; keeping both lets callers use either this field or getRoot.
   */
  @NonNull
  public final ViewItemViewLayerBrood viewItemViewLayerBrood;

  private ViewLayerBroodBinding(@NonNull ViewItemViewLayerBrood rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView accumFoodUsed,
      @NonNull TextView accumSingleFoodUsed, @NonNull TextView accumSurvivalRate,
      @NonNull TextView aliveNum, @NonNull TextView dayAge, @NonNull TextView eggNum,
      @NonNull TextView fcr, @NonNull TextView housedSingleEggNum,
      @NonNull ViewItemViewLayerBrood viewItemViewLayerBrood) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.accumFoodUsed = accumFoodUsed;
    this.accumSingleFoodUsed = accumSingleFoodUsed;
    this.accumSurvivalRate = accumSurvivalRate;
    this.aliveNum = aliveNum;
    this.dayAge = dayAge;
    this.eggNum = eggNum;
    this.fcr = fcr;
    this.housedSingleEggNum = housedSingleEggNum;
    this.viewItemViewLayerBrood = viewItemViewLayerBrood;
  }

  @Override
  @NonNull
  public ViewItemViewLayerBrood getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayerBroodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, which leaves the root detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayerBroodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens by hand below. That way the inflater
    // returns the layout root rather than the parent, and bind works on the right view.
    View root = inflater.inflate(R.layout.view_layer_brood, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayerBroodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The nine lookups run in this order and stop at the first null. If both accumFoodUsed and
      // fcr were absent, the error would name only accumFoodUsed.
      id = R.id.accumDeadNum;
      TextView accumDeadNum = rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.accumFoodUsed;
      TextView accumFoodUsed = rootView.findViewById(id);
      if (accumFoodUsed == null) {
        break missingId;
      }

      id = R.id.accumSingleFoodUsed;
      TextView accumSingleFoodUsed = rootView.findViewById(id);
      if (accumSingleFoodUsed == null) {
        break missingId;
      }

      id = R.id.accumSurvivalRate;
      TextView accumSurvivalRate = rootView.findViewById(id);
      if (accumSurvivalRate == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.eggNum;
      TextView eggNum = rootView.findViewById(id);
      if (eggNum == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.housedSingleEggNum;
      TextView housedSingleEggNum = rootView.findViewById(id);
      if (housedSingleEggNum == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a ViewItemViewLayerBrood.
      ViewItemViewLayerBrood viewItemViewLayerBrood = (ViewItemViewLayerBrood) rootView;

      return new ViewLayerBroodBinding((ViewItemViewLayerBrood) rootView, accumDeadNum,
          accumFoodUsed, accumSingleFoodUsed, accumSurvivalRate, aliveNum, dayAge, eggNum, fcr,
          housedSingleEggNum, viewItemViewLayerBrood);
    }
    // Maps the numeric id kept from the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
