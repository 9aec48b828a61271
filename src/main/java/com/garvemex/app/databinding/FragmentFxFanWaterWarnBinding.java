/*
 * Holds typed references to the thirteen required child views of the fragment_fx_fan_water_warn
 * layout: three CardView containers, one LinearLayout and nine EditTextBase inputs. Callers either
 * use inflate, which builds the view tree and hands its root to bind, or call bind directly on a
 * tree that is already inflated. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. An instance therefore exists only when
 * every view is present, and its final fields are set once in the private constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFxFanWaterWarnBinding implements ViewBinding {
  /**
   * The layout root is kept private and returned by getRoot as a LinearLayout, which is why bind
   * casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditTextBase lackFlow;

  @NonNull
  public final EditTextBase leakFlowMax;

  @NonNull
  public final EditTextBase leakFlowMin;

  @NonNull
  public final EditTextBase leakFlowNight;

  @NonNull
  public final EditTextBase lightOnDetectionDelayTime;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase maxDayAge;

  @NonNull
  public final EditTextBase minDayAge;

  @NonNull
  public final EditTextBase warnDelayTime;

  @NonNull
  public final EditTextBase warnDelayTime2;

  /**
   * The constructor is private so that instances come only from bind, after each reference has
   * been checked for null.
   */
  private FragmentFxFanWaterWarnBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull EditTextBase lackFlow,
      @NonNull EditTextBase leakFlowMax, @NonNull EditTextBase leakFlowMin,
      @NonNull EditTextBase leakFlowNight, @NonNull EditTextBase lightOnDetectionDelayTime,
      @NonNull LinearLayout line1, @NonNull EditTextBase maxDayAge,
      @NonNull EditTextBase minDayAge, @NonNull EditTextBase warnDelayTime,
      @NonNull EditTextBase warnDelayTime2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.lackFlow = lackFlow;
    this.leakFlowMax = leakFlowMax;
    this.leakFlowMin = leakFlowMin;
    this.leakFlowNight = leakFlowNight;
    this.lightOnDetectionDelayTime = lightOnDetectionDelayTime;
    this.line1 = line1;
    this.maxDayAge = maxDayAge;
    this.minDayAge = minDayAge;
    this.warnDelayTime = warnDelayTime;
    this.warnDelayTime2 = warnDelayTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxFanWaterWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no LayoutParams from a container; use
    // the three-argument form when the root's layout attributes must be resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxFanWaterWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from it. The false flag
    // makes the call return the layout root itself rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_fx_fan_water_warn, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxFanWaterWarnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the return inside it means all
    // thirteen views were found.
    missingId: {
      id = R.id.cardView;
      // findViewById searches rootView and all its descendants, so a child may sit at any depth in
      // the layout.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.lackFlow;
      EditTextBase lackFlow = rootView.findViewById(id);
      if (lackFlow == null) {
        break missingId;
      }

      id = R.id.leakFlowMax;
      EditTextBase leakFlowMax = rootView.findViewById(id);
      if (leakFlowMax == null) {
        break missingId;
      }

      id = R.id.leakFlowMin;
      EditTextBase leakFlowMin = rootView.findViewById(id);
      if (leakFlowMin == null) {
        break missingId;
      }

      id = R.id.leakFlowNight;
      EditTextBase leakFlowNight = rootView.findViewById(id);
      if (leakFlowNight == null) {
        break missingId;
      }

      id = R.id.lightOnDetectionDelayTime;
      EditTextBase lightOnDetectionDelayTime = rootView.findViewById(id);
      if (lightOnDetectionDelayTime == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.maxDayAge;
      EditTextBase maxDayAge = rootView.findViewById(id);
      if (maxDayAge == null) {
        break missingId;
      }

      id = R.id.minDayAge;
      EditTextBase minDayAge = rootView.findViewById(id);
      if (minDayAge == null) {
        break missingId;
      }

      id = R.id.warnDelayTime;
      EditTextBase warnDelayTime = rootView.findViewById(id);
      if (warnDelayTime == null) {
        break missingId;
      }

      id = R.id.warnDelayTime2;
      EditTextBase warnDelayTime2 = rootView.findViewById(id);
      if (warnDelayTime2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, but only after every child lookup has succeeded.
      return new FragmentFxFanWaterWarnBinding((LinearLayout) rootView, cardView, cardView1, cardView2,
          lackFlow, leakFlowMax, leakFlowMin, leakFlowNight, lightOnDetectionDelayTime, line1,
          maxDayAge, minDayAge, warnDelayTime, warnDelayTime2);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, a
    // missing warnDelayTime2 yields a name ending in id/warnDelayTime2. Only the first missing id
    // in lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
