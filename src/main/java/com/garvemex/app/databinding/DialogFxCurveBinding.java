/*
 * Holds direct references to seventeen views of the dialog_fx_curve layout, seven of them
 * EditTextBase inputs, so dialog code can read and fill them without repeated lookups. An inflate
 * overload builds the tree from the layout and passes its root to bind. bind finds each required
 * id in a fixed order and constructs the holder only when all seventeen exist. A missing view
 * stops binding with a NullPointerException naming its resource. getRoot hands back the
 * LinearLayout root for the caller to show or attach.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the one view
 * tree it was bound to.
 */
public final class DialogFxCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditTextBase is an app view type; the layout must declare this id with that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EditTextBase adjustmentTemp;

  @NonNull
  public final EditTextBase comTempRange;

  @NonNull
  public final EditTextBase coolingCoefficient;

  @NonNull
  public final TextView forceMinVentilate;

  @NonNull
  public final ImageView jt1;

  /**
   * Typed as a RelativeLayout, unlike the LinearLayout rows, so its layout entry must use that
   * class for the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout linForceMinVentilate;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineTempHeatFlag;

  @NonNull
  public final EditTextBase quickCoolingRes;

  @NonNull
  public final EditTextBase tempAdjustBlackOut;

  @NonNull
  public final LinearLayout tempAdjustBlackOutLinear;

  @NonNull
  public final EditTextBase tempAdjustNum;

  @NonNull
  public final ImageView tempHeatFlag;

  @NonNull
  public final EditTextBase tempIntervalHours;

  @NonNull
  public final ImageView tempVerFlag;

  @NonNull
  public final TextView tvXian;

  @NonNull
  public final ImageView warnOffsetFlag;

  /**
   * Private; bind is the only shown caller. The arguments must come in the same order as the field
   * list, since several share a type and a swap would still compile.
   */
  private DialogFxCurveBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase adjustmentTemp, @NonNull EditTextBase comTempRange,
      @NonNull EditTextBase coolingCoefficient, @NonNull TextView forceMinVentilate,
      @NonNull ImageView jt1, @NonNull RelativeLayout linForceMinVentilate,
      @NonNull LinearLayout line1, @NonNull LinearLayout lineTempHeatFlag,
      @NonNull EditTextBase quickCoolingRes, @NonNull EditTextBase tempAdjustBlackOut,
      @NonNull LinearLayout tempAdjustBlackOutLinear, @NonNull EditTextBase tempAdjustNum,
      @NonNull ImageView tempHeatFlag, @NonNull EditTextBase tempIntervalHours,
      @NonNull ImageView tempVerFlag, @NonNull TextView tvXian, @NonNull ImageView warnOffsetFlag) {
    this.rootView = rootView;
    this.adjustmentTemp = adjustmentTemp;
    this.comTempRange = comTempRange;
    this.coolingCoefficient = coolingCoefficient;
    this.forceMinVentilate = forceMinVentilate;
    this.jt1 = jt1;
    this.linForceMinVentilate = linForceMinVentilate;
    this.line1 = line1;
    this.lineTempHeatFlag = lineTempHeatFlag;
    this.quickCoolingRes = quickCoolingRes;
    this.tempAdjustBlackOut = tempAdjustBlackOut;
    this.tempAdjustBlackOutLinear = tempAdjustBlackOutLinear;
    this.tempAdjustNum = tempAdjustNum;
    this.tempHeatFlag = tempHeatFlag;
    this.tempIntervalHours = tempIntervalHours;
    this.tempVerFlag = tempVerFlag;
    this.tvXian = tvXian;
    this.warnOffsetFlag = warnOffsetFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is left to the step below, so inflate returns
    // this layout's root instead of parent and bind searches only this tree.
    View root = inflater.inflate(R.layout.dialog_fx_curve, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxCurveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom, so the first absent id in this order is the one reported: if
      // comTempRange and tempVerFlag are both missing, the error names comTempRange.
      id = R.id.adjustmentTemp;
      // findViewById casts to the target type without a check, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      EditTextBase adjustmentTemp = rootView.findViewById(id);
      if (adjustmentTemp == null) {
        break missingId;
      }

      id = R.id.comTempRange;
      EditTextBase comTempRange = rootView.findViewById(id);
      if (comTempRange == null) {
        break missingId;
      }

      id = R.id.coolingCoefficient;
      EditTextBase coolingCoefficient = rootView.findViewById(id);
      if (coolingCoefficient == null) {
        break missingId;
      }

      id = R.id.forceMinVentilate;
      TextView forceMinVentilate = rootView.findViewById(id);
      if (forceMinVentilate == null) {
        break missingId;
      }

      id = R.id.jt1;
      ImageView jt1 = rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

      id = R.id.linForceMinVentilate;
      RelativeLayout linForceMinVentilate = rootView.findViewById(id);
      if (linForceMinVentilate == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineTempHeatFlag;
      LinearLayout lineTempHeatFlag = rootView.findViewById(id);
      if (lineTempHeatFlag == null) {
        break missingId;
      }

      id = R.id.quickCoolingRes;
      EditTextBase quickCoolingRes = rootView.findViewById(id);
      if (quickCoolingRes == null) {
        break missingId;
      }

      id = R.id.tempAdjustBlackOut;
      EditTextBase tempAdjustBlackOut = rootView.findViewById(id);
      if (tempAdjustBlackOut == null) {
        break missingId;
      }

      id = R.id.tempAdjustBlackOutLinear;
      LinearLayout tempAdjustBlackOutLinear = rootView.findViewById(id);
      if (tempAdjustBlackOutLinear == null) {
        break missingId;
      }

      id = R.id.tempAdjustNum;
      EditTextBase tempAdjustNum = rootView.findViewById(id);
      if (tempAdjustNum == null) {
        break missingId;
      }

      id = R.id.tempHeatFlag;
      ImageView tempHeatFlag = rootView.findViewById(id);
      if (tempHeatFlag == null) {
        break missingId;
      }

      id = R.id.tempIntervalHours;
      EditTextBase tempIntervalHours = rootView.findViewById(id);
      if (tempIntervalHours == null) {
        break missingId;
      }

      id = R.id.tempVerFlag;
      ImageView tempVerFlag = rootView.findViewById(id);
      if (tempVerFlag == null) {
        break missingId;
      }

      // The lookup uses the resource name tv_xian while the field is tvXian; renaming the view in
      // the layout means changing this id, not the field.
      id = R.id.tv_xian;
      TextView tvXian = rootView.findViewById(id);
      if (tvXian == null) {
        break missingId;
      }

      id = R.id.warnOffsetFlag;
      ImageView warnOffsetFlag = rootView.findViewById(id);
      if (warnOffsetFlag == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout; any other root class throws
      // ClassCastException at this cast.
      return new DialogFxCurveBinding((LinearLayout) rootView, adjustmentTemp, comTempRange,
          coolingCoefficient, forceMinVentilate, jt1, linForceMinVentilate, line1, lineTempHeatFlag,
          quickCoolingRes, tempAdjustBlackOut, tempAdjustBlackOutLinear, tempAdjustNum, tempHeatFlag,
          tempIntervalHours, tempVerFlag, tvXian, warnOffsetFlag);
    }
    // Only a break reaches here, with id still holding the lookup that returned null, which
    // getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
