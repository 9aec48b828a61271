/*
 * Binds the dialog_ytzh_chickpayapply_summary layout, exposing twenty views under a LinearLayout
 * root: eight text views, three image views, six RelativeLayout rows, two EditText fields and a
 * cardView. inflate creates the tree from the layout, optionally adds it to a parent, and hands it
 * to bind. bind resolves the ids one by one in a fixed sequence and calls the constructor only
 * after all twenty are found. A single absent id anywhere in the layout therefore makes the whole
 * binding fail.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogYtzhChickpayapplySummaryBinding implements ViewBinding {
  /**
   * The root type is LinearLayout; getRoot returns it, and the final cast in bind depends on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTime;

  /**
   * Bound from the id img_one, so the field name and the id name differ; layout edits must keep
   * img_one for this lookup to succeed.
   */
  @NonNull
  public final ImageView imgOne;

  /**
   * Bound from img_tow; an error for this view shows "id/img_tow", not imgTow.
   */
  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final RelativeLayout reEndTime;

  /**
   * Bound from the id re_startTime, so a missing row is reported under that underscored name.
   */
  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeCompName;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeVarietyId;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvVarietyId;

  @NonNull
  public final EditText unitPriceEnd;

  @NonNull
  public final EditText unitPriceStart;

  /**
   * The parameter list mirrors the field list one to one, and bind passes arguments in exactly
   * this order; swapping two same-typed parameters, such as the many TextView ones, would still
   * compile but wire the wrong views.
   */
  private DialogYtzhChickpayapplySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affirm, @NonNull CardView cardView, @NonNull TextView endTime,
      @NonNull ImageView imgOne, @NonNull ImageView imgTow, @NonNull ImageView jt4,
      @NonNull RelativeLayout reEndTime, @NonNull RelativeLayout reStartTime,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeCompName,
      @NonNull RelativeLayout relativeFarm, @NonNull RelativeLayout relativeVarietyId,
      @NonNull TextView reset, @NonNull TextView startTime, @NonNull TextView tvBatchName,
      @NonNull TextView tvCompName, @NonNull TextView tvFarmName, @NonNull TextView tvVarietyId,
      @NonNull EditText unitPriceEnd, @NonNull EditText unitPriceStart) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cardView = cardView;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.jt4 = jt4;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeBatch = relativeBatch;
    this.relativeCompName = relativeCompName;
    this.relativeFarm = relativeFarm;
    this.relativeVarietyId = relativeVarietyId;
    this.reset = reset;
    this.startTime = startTime;
    this.tvBatchName = tvBatchName;
    this.tvCompName = tvCompName;
    this.tvFarmName = tvFarmName;
    this.tvVarietyId = tvVarietyId;
    this.unitPriceEnd = unitPriceEnd;
    this.unitPriceStart = unitPriceStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYtzhChickpayapplySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYtzhChickpayapplySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and returning parent; attachment, when requested,
    // happens through addView, so the bound root is always the inflated layout.
    View root = inflater.inflate(R.layout.dialog_ytzh_chickpayapply_summary, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYtzhChickpayapplySummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      // Ids are checked in a fixed order; if both img_one and unitPriceStart were absent, the
      // exception would name img_one, because the break leaves the block at the first failure.
      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      // Error messages use the id name, so a missing reEndTime is reported as
      // "com.garvemex.app:id/re_endTime".
      id = R.id.re_endTime;
      RelativeLayout reEndTime = rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeCompName;
      RelativeLayout relativeCompName = rootView.findViewById(id);
      if (relativeCompName == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.relativeVarietyId;
      RelativeLayout relativeVarietyId = rootView.findViewById(id);
      if (relativeVarietyId == null) {
        break missingId;
      }

      // Lookups from here on run only if the twelve before them succeeded.
      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvVarietyId;
      TextView tvVarietyId = rootView.findViewById(id);
      if (tvVarietyId == null) {
        break missingId;
      }

      id = R.id.unitPriceEnd;
      EditText unitPriceEnd = rootView.findViewById(id);
      if (unitPriceEnd == null) {
        break missingId;
      }

      id = R.id.unitPriceStart;
      EditText unitPriceStart = rootView.findViewById(id);
      if (unitPriceStart == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast then requires the inflated root to
      // be a LinearLayout.
      return new DialogYtzhChickpayapplySummaryBinding((LinearLayout) rootView, affirm, cardView,
          endTime, imgOne, imgTow, jt4, reEndTime, reStartTime, relativeBatch, relativeCompName,
          relativeFarm, relativeVarietyId, reset, startTime, tvBatchName, tvCompName, tvFarmName,
          tvVarietyId, unitPriceEnd, unitPriceStart);
    }
    // With every view present except unitPriceStart, the last check, id holds R.id.unitPriceStart
    // and the message ends in "id/unitPriceStart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
