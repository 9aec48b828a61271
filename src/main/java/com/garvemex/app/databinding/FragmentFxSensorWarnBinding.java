/*
 * Binds the views of the fragment_fx_sensor_warn layout to typed fields: a card, sixteen
 * EditTextBase inputs and four LinearLayout containers, three of which are exposed next to an
 * input of the same name. Either inflate overload inflates the layout and passes the tree to bind.
 * bind checks every required child and either builds the binding through the private constructor
 * or throws for the first absent ID. Callers then read and change the views through the public
 * final fields, and getRoot gives them the LinearLayout to place on screen.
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

public final class FragmentFxSensorWarnBinding implements ViewBinding {
  /**
   * Private so the root can only be read through the ViewBinding getRoot contract; it always
   * refers to the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase co2WarnHighVal;

  @NonNull
  public final EditTextBase hpWarnHighVal;

  /**
   * A separate field from hpWarnHighVal; the binding keeps the two as independent references and
   * does not relate them.
   */
  @NonNull
  public final LinearLayout hpWarnHighValLinearLayout;

  @NonNull
  public final EditTextBase hpWarnLowVal;

  @NonNull
  public final LinearLayout hpWarnLowValLinearLayout;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase lowNpWarnMinGrade;

  @NonNull
  public final EditTextBase minVentWarnHighNp;

  @NonNull
  public final EditTextBase minVentWarnLowNp;

  @NonNull
  public final EditTextBase nh3WarnHighVal;

  @NonNull
  public final EditTextBase npWarnDelayTime;

  @NonNull
  public final EditTextBase pm25WarnHighVal;

  @NonNull
  public final LinearLayout pm25WarnHighValLinearLayout;

  @NonNull
  public final EditTextBase tempDiffBreak;

  @NonNull
  public final EditTextBase tempDiffWarn;

  @NonNull
  public final EditTextBase thwHighTempWarnOffset;

  @NonNull
  public final EditTextBase thwLowTempWarnOffset;

  @NonNull
  public final EditTextBase varVentWarnHighNp;

  @NonNull
  public final EditTextBase varVentWarnLowNp;

  @NonNull
  public final EditTextBase warnDelayTime;

  /**
   * The parameters follow the root in the same order bind finds the views, sorted by ID name. Most
   * share the EditTextBase type, so swapping two of them would still compile but would attach
   * fields to the wrong inputs.
   */
  private FragmentFxSensorWarnBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase co2WarnHighVal, @NonNull EditTextBase hpWarnHighVal,
      @NonNull LinearLayout hpWarnHighValLinearLayout, @NonNull EditTextBase hpWarnLowVal,
      @NonNull LinearLayout hpWarnLowValLinearLayout, @NonNull LinearLayout line1,
      @NonNull EditTextBase lowNpWarnMinGrade, @NonNull EditTextBase minVentWarnHighNp,
      @NonNull EditTextBase minVentWarnLowNp, @NonNull EditTextBase nh3WarnHighVal,
      @NonNull EditTextBase npWarnDelayTime, @NonNull EditTextBase pm25WarnHighVal,
      @NonNull LinearLayout pm25WarnHighValLinearLayout, @NonNull EditTextBase tempDiffBreak,
      @NonNull EditTextBase tempDiffWarn, @NonNull EditTextBase thwHighTempWarnOffset,
      @NonNull EditTextBase thwLowTempWarnOffset, @NonNull EditTextBase varVentWarnHighNp,
      @NonNull EditTextBase varVentWarnLowNp, @NonNull EditTextBase warnDelayTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.co2WarnHighVal = co2WarnHighVal;
    this.hpWarnHighVal = hpWarnHighVal;
    this.hpWarnHighValLinearLayout = hpWarnHighValLinearLayout;
    this.hpWarnLowVal = hpWarnLowVal;
    this.hpWarnLowValLinearLayout = hpWarnLowValLinearLayout;
    this.line1 = line1;
    this.lowNpWarnMinGrade = lowNpWarnMinGrade;
    this.minVentWarnHighNp = minVentWarnHighNp;
    this.minVentWarnLowNp = minVentWarnLowNp;
    this.nh3WarnHighVal = nh3WarnHighVal;
    this.npWarnDelayTime = npWarnDelayTime;
    this.pm25WarnHighVal = pm25WarnHighVal;
    this.pm25WarnHighValLinearLayout = pm25WarnHighValLinearLayout;
    this.tempDiffBreak = tempDiffBreak;
    this.tempDiffWarn = tempDiffWarn;
    this.thwHighTempWarnOffset = thwHighTempWarnOffset;
    this.thwLowTempWarnOffset = thwLowTempWarnOffset;
    this.varVentWarnHighNp = varVentWarnHighNp;
    this.varVentWarnLowNp = varVentWarnLowNp;
    this.warnDelayTime = warnDelayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout params taken
   * from a container.
   */
  @NonNull
  public static FragmentFxSensorWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxSensorWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.fragment_fx_sensor_warn, parent, false);
    // A true flag with a null parent fails at addView; callers attaching must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws even though the view may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFxSensorWarnBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID; the throw after the block reads it to report which view is
    // absent.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id matching the view just
    // found missing. With twenty-one lookups, a layout missing only warnDelayTime passes twenty
    // checks before breaking on the last.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.co2WarnHighVal;
      EditTextBase co2WarnHighVal = rootView.findViewById(id);
      if (co2WarnHighVal == null) {
        break missingId;
      }

      id = R.id.hpWarnHighVal;
      EditTextBase hpWarnHighVal = rootView.findViewById(id);
      if (hpWarnHighVal == null) {
        break missingId;
      }

      id = R.id.hpWarnHighValLinearLayout;
      LinearLayout hpWarnHighValLinearLayout = rootView.findViewById(id);
      if (hpWarnHighValLinearLayout == null) {
        break missingId;
      }

      id = R.id.hpWarnLowVal;
      EditTextBase hpWarnLowVal = rootView.findViewById(id);
      if (hpWarnLowVal == null) {
        break missingId;
      }

      id = R.id.hpWarnLowValLinearLayout;
      LinearLayout hpWarnLowValLinearLayout = rootView.findViewById(id);
      if (hpWarnLowValLinearLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lowNpWarnMinGrade;
      EditTextBase lowNpWarnMinGrade = rootView.findViewById(id);
      if (lowNpWarnMinGrade == null) {
        break missingId;
      }

      id = R.id.minVentWarnHighNp;
      EditTextBase minVentWarnHighNp = rootView.findViewById(id);
      if (minVentWarnHighNp == null) {
        break missingId;
      }

      id = R.id.minVentWarnLowNp;
      EditTextBase minVentWarnLowNp = rootView.findViewById(id);
      if (minVentWarnLowNp == null) {
        break missingId;
      }

      id = R.id.nh3WarnHighVal;
      EditTextBase nh3WarnHighVal = rootView.findViewById(id);
      if (nh3WarnHighVal == null) {
        break missingId;
      }

      id = R.id.npWarnDelayTime;
      EditTextBase npWarnDelayTime = rootView.findViewById(id);
      if (npWarnDelayTime == null) {
        break missingId;
      }

      id = R.id.pm25WarnHighVal;
      EditTextBase pm25WarnHighVal = rootView.findViewById(id);
      if (pm25WarnHighVal == null) {
        break missingId;
      }

      id = R.id.pm25WarnHighValLinearLayout;
      LinearLayout pm25WarnHighValLinearLayout = rootView.findViewById(id);
      if (pm25WarnHighValLinearLayout == null) {
        break missingId;
      }

      id = R.id.tempDiffBreak;
      EditTextBase tempDiffBreak = rootView.findViewById(id);
      if (tempDiffBreak == null) {
        break missingId;
      }

      id = R.id.tempDiffWarn;
      EditTextBase tempDiffWarn = rootView.findViewById(id);
      if (tempDiffWarn == null) {
        break missingId;
      }

      id = R.id.thwHighTempWarnOffset;
      EditTextBase thwHighTempWarnOffset = rootView.findViewById(id);
      if (thwHighTempWarnOffset == null) {
        break missingId;
      }

      id = R.id.thwLowTempWarnOffset;
      EditTextBase thwLowTempWarnOffset = rootView.findViewById(id);
      if (thwLowTempWarnOffset == null) {
        break missingId;
      }

      id = R.id.varVentWarnHighNp;
      EditTextBase varVentWarnHighNp = rootView.findViewById(id);
      if (varVentWarnHighNp == null) {
        break missingId;
      }

      id = R.id.varVentWarnLowNp;
      EditTextBase varVentWarnLowNp = rootView.findViewById(id);
      if (varVentWarnLowNp == null) {
        break missingId;
      }

      id = R.id.warnDelayTime;
      EditTextBase warnDelayTime = rootView.findViewById(id);
      if (warnDelayTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast also demands that
      // rootView is a LinearLayout.
      return new FragmentFxSensorWarnBinding((LinearLayout) rootView, cardView, co2WarnHighVal,
          hpWarnHighVal, hpWarnHighValLinearLayout, hpWarnLowVal, hpWarnLowValLinearLayout, line1,
          lowNpWarnMinGrade, minVentWarnHighNp, minVentWarnLowNp, nh3WarnHighVal, npWarnDelayTime,
          pm25WarnHighVal, pm25WarnHighValLinearLayout, tempDiffBreak, tempDiffWarn,
          thwHighTempWarnOffset, thwLowTempWarnOffset, varVentWarnHighNp, varVentWarnLowNp,
          warnDelayTime);
    }
    // getResourceName throws its own Resources.NotFoundException if the id has no resource entry;
    // otherwise the message carries the full resource name, such as <package>:id/tempDiffWarn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
