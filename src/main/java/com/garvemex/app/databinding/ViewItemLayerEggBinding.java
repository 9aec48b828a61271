/*
 * Inflates or wraps view_item_layer_egg and exposes thirteen TextViews and its
 * ViewItemViewLayerEgg root as final fields. bind looks up the TextViews by id in field order,
 * from accumDeadNum to strainName. The first lookup that returns null jumps out of the labelled
 * block and leads to a NullPointerException naming that id. Only when all thirteen are found is
 * the root cast and the constructor called, so a returned binding never holds a null view. The
 * same root object fills both rootView and viewItemViewLayerEgg.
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
import com.garvemex.app.mvc.fragment.info.layer.ViewItemViewLayerEgg;

public final class ViewItemLayerEggBinding implements ViewBinding {
  @NonNull
  private final ViewItemViewLayerEgg rootView;

  @NonNull
  public final TextView accumDeadNum;

  @NonNull
  public final TextView accumFoodUsed;

  @NonNull
  public final TextView accumHousedSingleEggNum;

  @NonNull
  public final TextView accumSingleFoodUsed;

  @NonNull
  public final TextView accumSurvivalRate;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView avgEggWeight;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView eggRate;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final TextView housedAliveNum;

  @NonNull
  public final TextView qualifiedEggRate;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final ViewItemViewLayerEgg viewItemViewLayerEgg;

  /**
   * The constructor is private and bind is its only caller, passing views in the same order as the
   * fields. Adding a view therefore means changing the parameter list, the assignments and the
   * call together.
   */
  private ViewItemLayerEggBinding(@NonNull ViewItemViewLayerEgg rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView accumFoodUsed,
      @NonNull TextView accumHousedSingleEggNum, @NonNull TextView accumSingleFoodUsed,
      @NonNull TextView accumSurvivalRate, @NonNull TextView aliveNum,
      @NonNull TextView avgEggWeight, @NonNull TextView dayAge, @NonNull TextView eggRate,
      @NonNull TextView fcr, @NonNull TextView housedAliveNum, @NonNull TextView qualifiedEggRate,
      @NonNull TextView strainName, @NonNull ViewItemViewLayerEgg viewItemViewLayerEgg) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.accumFoodUsed = accumFoodUsed;
    this.accumHousedSingleEggNum = accumHousedSingleEggNum;
    this.accumSingleFoodUsed = accumSingleFoodUsed;
    this.accumSurvivalRate = accumSurvivalRate;
    this.aliveNum = aliveNum;
    this.avgEggWeight = avgEggWeight;
    this.dayAge = dayAge;
    this.eggRate = eggRate;
    this.fcr = fcr;
    this.housedAliveNum = housedAliveNum;
    this.qualifiedEggRate = qualifiedEggRate;
    this.strainName = strainName;
    this.viewItemViewLayerEgg = viewItemViewLayerEgg;
  }

  @Override
  @NonNull
  public ViewItemViewLayerEgg getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLayerEggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLayerEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned View is always the layout
    // root. Attaching through addView below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_item_layer_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLayerEggBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accumDeadNum;
      // findViewById searches the root and all its descendants. A match that is not a TextView
      // throws ClassCastException at this assignment rather than taking the null branch.
      TextView accumDeadNum = rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.accumFoodUsed;
      TextView accumFoodUsed = rootView.findViewById(id);
      if (accumFoodUsed == null) {
        break missingId;
      }

      id = R.id.accumHousedSingleEggNum;
      TextView accumHousedSingleEggNum = rootView.findViewById(id);
      if (accumHousedSingleEggNum == null) {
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

      id = R.id.avgEggWeight;
      TextView avgEggWeight = rootView.findViewById(id);
      if (avgEggWeight == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        // For example, if dayAge is absent, the lookups for accumDeadNum through avgEggWeight
        // succeed and id is left at R.id.dayAge. eggRate through strainName are never searched,
        // and the message ends with id/dayAge.
        break missingId;
      }

      id = R.id.eggRate;
      TextView eggRate = rootView.findViewById(id);
      if (eggRate == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.housedAliveNum;
      TextView housedAliveNum = rootView.findViewById(id);
      if (housedAliveNum == null) {
        break missingId;
      }

      id = R.id.qualifiedEggRate;
      TextView qualifiedEggRate = rootView.findViewById(id);
      if (qualifiedEggRate == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed, and a root of another class
      // throws ClassCastException here.
      ViewItemViewLayerEgg viewItemViewLayerEgg = (ViewItemViewLayerEgg) rootView;

      return new ViewItemLayerEggBinding((ViewItemViewLayerEgg) rootView, accumDeadNum,
          accumFoodUsed, accumHousedSingleEggNum, accumSingleFoodUsed, accumSurvivalRate, aliveNum,
          avgEggWeight, dayAge, eggRate, fcr, housedAliveNum, qualifiedEggRate, strainName,
          viewItemViewLayerEgg);
    }
    // getResourceName turns the int id back into its package:id/name form. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
