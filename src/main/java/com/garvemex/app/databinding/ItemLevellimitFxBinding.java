/*
 * Holds typed references to the views of one item_levellimit_fx layout: a day-age input, minimum
 * and maximum grade inputs with warm and cold variants, three minimum vent weight-factor inputs,
 * row containers and a title. An instance comes from an inflate method, which inflates the layout
 * detached and then binds it, or from bind on an existing view. bind resolves fifteen children by
 * id in a fixed order and stops at the first one not found, reporting its resource name in a
 * NullPointerException; nothing is bound partially.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemLevellimitFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineaMin;

  @NonNull
  public final LinearLayout linearMax;

  @NonNull
  public final EditTextBase maxColdGrade;

  @NonNull
  public final EditTextBase maxGrade;

  @NonNull
  public final EditTextBase maxWarmGrade;

  @NonNull
  public final LinearLayout min;

  @NonNull
  public final EditTextBase minColdGrade;

  @NonNull
  public final EditTextBase minGrade;

  @NonNull
  public final EditTextBase minVentColdWeightFactor;

  @NonNull
  public final EditTextBase minVentWarmWeightFactor;

  @NonNull
  public final EditTextBase minVentWeightFactor;

  @NonNull
  public final EditTextBase minWarmGrade;

  @NonNull
  public final TextView sumTitle;

  /**
   * Arguments are positional and most share the EditTextBase or LinearLayout type, so adding or
   * reordering a view means changing this signature and the call in bind together; a swap between
   * same-typed arguments still compiles and binds the wrong view.
   */
  private ItemLevellimitFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull LinearLayout line1, @NonNull LinearLayout lineaMin, @NonNull LinearLayout linearMax,
      @NonNull EditTextBase maxColdGrade, @NonNull EditTextBase maxGrade,
      @NonNull EditTextBase maxWarmGrade, @NonNull LinearLayout min,
      @NonNull EditTextBase minColdGrade, @NonNull EditTextBase minGrade,
      @NonNull EditTextBase minVentColdWeightFactor,
      @NonNull EditTextBase minVentWarmWeightFactor, @NonNull EditTextBase minVentWeightFactor,
      @NonNull EditTextBase minWarmGrade, @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.line1 = line1;
    this.lineaMin = lineaMin;
    this.linearMax = linearMax;
    this.maxColdGrade = maxColdGrade;
    this.maxGrade = maxGrade;
    this.maxWarmGrade = maxWarmGrade;
    this.min = min;
    this.minColdGrade = minColdGrade;
    this.minGrade = minGrade;
    this.minVentColdWeightFactor = minVentColdWeightFactor;
    this.minVentWarmWeightFactor = minVentWarmWeightFactor;
    this.minVentWeightFactor = minVentWeightFactor;
    this.minWarmGrade = minWarmGrade;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevellimitFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, which leaves the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevellimitFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the item root, which is what bind must receive. If attachToParent is true
    // the root is added by addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_levellimit_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevellimitFxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // absent. For example, if minGrade is missing, dayAge through minColdGrade resolve, minGrade
    // returns null, the lookups after it are skipped and the message names minGrade.
    missingId: {
      id = R.id.dayAge;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException rather than
      // yielding null.
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineaMin;
      LinearLayout lineaMin = rootView.findViewById(id);
      if (lineaMin == null) {
        break missingId;
      }

      id = R.id.linearMax;
      LinearLayout linearMax = rootView.findViewById(id);
      if (linearMax == null) {
        break missingId;
      }

      id = R.id.maxColdGrade;
      EditTextBase maxColdGrade = rootView.findViewById(id);
      if (maxColdGrade == null) {
        break missingId;
      }

      id = R.id.maxGrade;
      EditTextBase maxGrade = rootView.findViewById(id);
      if (maxGrade == null) {
        break missingId;
      }

      id = R.id.maxWarmGrade;
      EditTextBase maxWarmGrade = rootView.findViewById(id);
      if (maxWarmGrade == null) {
        break missingId;
      }

      // The field and id named min hold a LinearLayout, not an input, unlike the minimum grade
      // fields around it.
      id = R.id.min;
      LinearLayout min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.minColdGrade;
      EditTextBase minColdGrade = rootView.findViewById(id);
      if (minColdGrade == null) {
        break missingId;
      }

      id = R.id.minGrade;
      EditTextBase minGrade = rootView.findViewById(id);
      if (minGrade == null) {
        break missingId;
      }

      id = R.id.minVentColdWeightFactor;
      EditTextBase minVentColdWeightFactor = rootView.findViewById(id);
      if (minVentColdWeightFactor == null) {
        break missingId;
      }

      id = R.id.minVentWarmWeightFactor;
      EditTextBase minVentWarmWeightFactor = rootView.findViewById(id);
      if (minVentWarmWeightFactor == null) {
        break missingId;
      }

      id = R.id.minVentWeightFactor;
      EditTextBase minVentWeightFactor = rootView.findViewById(id);
      if (minVentWeightFactor == null) {
        break missingId;
      }

      id = R.id.minWarmGrade;
      EditTextBase minWarmGrade = rootView.findViewById(id);
      if (minWarmGrade == null) {
        break missingId;
      }

      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root cast happens here, after
      // them.
      return new ItemLevellimitFxBinding((LinearLayout) rootView, dayAge, line1, lineaMin,
          linearMax, maxColdGrade, maxGrade, maxWarmGrade, min, minColdGrade, minGrade,
          minVentColdWeightFactor, minVentWarmWeightFactor, minVentWeightFactor, minWarmGrade,
          sumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the resource name,
    // not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
