/*
 * Keeps typed references to twenty-three views of the dialog_fx_deflector layout under a
 * RelativeLayout root: twelve TextViews, four ImageViews, one CardView and six LinearLayout rows.
 * Callers get a binding either from an inflate overload, which inflates the layout and forwards
 * its root, or by passing an existing view straight to bind. bind resolves every id in a fixed
 * sequence and either returns a fully populated holder or throws a NullPointerException naming the
 * first absent view. getRoot exposes the root for display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * All view fields are public and final, so callers use the views directly but can never point a
 * binding at a different view.
 */
public final class DialogFxDeflectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actuationTime;

  @NonNull
  public final TextView advanceOpeningTime;

  @NonNull
  public final ImageView autoCalibFlag;

  /**
   * The CardView type is the androidx one, so the layout must declare this id with that class for
   * the typed lookup to succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView closeFullTime;

  @NonNull
  public final TextView closeFullVol;

  @NonNull
  public final TextView conModel;

  @NonNull
  public final TextView inletArea;

  @NonNull
  public final TextView inletWindSpeed;

  @NonNull
  public final LinearLayout lineInletArea;

  @NonNull
  public final LinearLayout lineInletWindSpeed;

  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final LinearLayout linearNo4;

  @NonNull
  public final TextView openFullTime;

  @NonNull
  public final TextView openFullVol;

  @NonNull
  public final ImageView potentiometerFlag;

  @NonNull
  public final TextView potentiometerId;

  @NonNull
  public final ImageView powerOnCorrectFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView waitTime;

  /**
   * Private, so the shown code creates instances only in bind, with every view already checked
   * non-null. Many arguments share a type, so the order here must match the call in bind or views
   * would land in the wrong fields without a compile error.
   */
  private DialogFxDeflectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actuationTime, @NonNull TextView advanceOpeningTime,
      @NonNull ImageView autoCalibFlag, @NonNull CardView cardView, @NonNull ImageView close,
      @NonNull TextView closeFullTime, @NonNull TextView closeFullVol, @NonNull TextView conModel,
      @NonNull TextView inletArea, @NonNull TextView inletWindSpeed,
      @NonNull LinearLayout lineInletArea, @NonNull LinearLayout lineInletWindSpeed,
      @NonNull LinearLayout linearNo1, @NonNull LinearLayout linearNo2,
      @NonNull LinearLayout linearNo3, @NonNull LinearLayout linearNo4,
      @NonNull TextView openFullTime, @NonNull TextView openFullVol,
      @NonNull ImageView potentiometerFlag, @NonNull TextView potentiometerId,
      @NonNull ImageView powerOnCorrectFlag, @NonNull TextView tvName, @NonNull TextView waitTime) {
    this.rootView = rootView;
    this.actuationTime = actuationTime;
    this.advanceOpeningTime = advanceOpeningTime;
    this.autoCalibFlag = autoCalibFlag;
    this.cardView = cardView;
    this.close = close;
    this.closeFullTime = closeFullTime;
    this.closeFullVol = closeFullVol;
    this.conModel = conModel;
    this.inletArea = inletArea;
    this.inletWindSpeed = inletWindSpeed;
    this.lineInletArea = lineInletArea;
    this.lineInletWindSpeed = lineInletWindSpeed;
    this.linearNo1 = linearNo1;
    this.linearNo2 = linearNo2;
    this.linearNo3 = linearNo3;
    this.linearNo4 = linearNo4;
    this.openFullTime = openFullTime;
    this.openFullVol = openFullVol;
    this.potentiometerFlag = potentiometerFlag;
    this.potentiometerId = potentiometerId;
    this.powerOnCorrectFlag = powerOnCorrectFlag;
    this.tvName = tvName;
    this.waitTime = waitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxDeflectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is left detached and its layout attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxDeflectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; passing false keeps inflate
    // returning this layout's root rather than the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_fx_deflector, parent, false);
    // When true, parent must be non-null because addView is called on it; the view is added after
    // inflating so the returned root is still this layout's.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxDeflectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id for the error below.
    int id;
    missingId: {
      // The order of these checks decides the error text: with cardView and close both missing,
      // cardView is reported because it is looked up first.
      id = R.id.actuationTime;
      // findViewById returns whatever type the variable asks for, without a check, so a view with
      // this id but another class raises ClassCastException rather than the missing-view error.
      TextView actuationTime = rootView.findViewById(id);
      if (actuationTime == null) {
        break missingId;
      }

      id = R.id.advanceOpeningTime;
      TextView advanceOpeningTime = rootView.findViewById(id);
      if (advanceOpeningTime == null) {
        break missingId;
      }

      id = R.id.autoCalibFlag;
      ImageView autoCalibFlag = rootView.findViewById(id);
      if (autoCalibFlag == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeFullTime;
      TextView closeFullTime = rootView.findViewById(id);
      if (closeFullTime == null) {
        break missingId;
      }

      id = R.id.closeFullVol;
      TextView closeFullVol = rootView.findViewById(id);
      if (closeFullVol == null) {
        break missingId;
      }

      id = R.id.conModel;
      TextView conModel = rootView.findViewById(id);
      if (conModel == null) {
        break missingId;
      }

      id = R.id.inletArea;
      TextView inletArea = rootView.findViewById(id);
      if (inletArea == null) {
        break missingId;
      }

      id = R.id.inletWindSpeed;
      TextView inletWindSpeed = rootView.findViewById(id);
      if (inletWindSpeed == null) {
        break missingId;
      }

      id = R.id.lineInletArea;
      LinearLayout lineInletArea = rootView.findViewById(id);
      if (lineInletArea == null) {
        break missingId;
      }

      id = R.id.lineInletWindSpeed;
      LinearLayout lineInletWindSpeed = rootView.findViewById(id);
      if (lineInletWindSpeed == null) {
        break missingId;
      }

      id = R.id.linearNo1;
      LinearLayout linearNo1 = rootView.findViewById(id);
      if (linearNo1 == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      id = R.id.linearNo3;
      LinearLayout linearNo3 = rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.linearNo4;
      LinearLayout linearNo4 = rootView.findViewById(id);
      if (linearNo4 == null) {
        break missingId;
      }

      id = R.id.openFullTime;
      TextView openFullTime = rootView.findViewById(id);
      if (openFullTime == null) {
        break missingId;
      }

      id = R.id.openFullVol;
      TextView openFullVol = rootView.findViewById(id);
      if (openFullVol == null) {
        break missingId;
      }

      id = R.id.potentiometerFlag;
      ImageView potentiometerFlag = rootView.findViewById(id);
      if (potentiometerFlag == null) {
        break missingId;
      }

      id = R.id.potentiometerId;
      TextView potentiometerId = rootView.findViewById(id);
      if (potentiometerId == null) {
        break missingId;
      }

      id = R.id.powerOnCorrectFlag;
      ImageView powerOnCorrectFlag = rootView.findViewById(id);
      if (powerOnCorrectFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.waitTime;
      TextView waitTime = rootView.findViewById(id);
      if (waitTime == null) {
        break missingId;
      }

      // The layout's root must itself be a RelativeLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new DialogFxDeflectorBinding((RelativeLayout) rootView, actuationTime,
          advanceOpeningTime, autoCalibFlag, cardView, close, closeFullTime, closeFullVol, conModel,
          inletArea, inletWindSpeed, lineInletArea, lineInletWindSpeed, linearNo1, linearNo2,
          linearNo3, linearNo4, openFullTime, openFullVol, potentiometerFlag, potentiometerId,
          powerOnCorrectFlag, tvName, waitTime);
    }
    // Only reached by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
