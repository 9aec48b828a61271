/*
 * Wraps the views of the fragment_code_record1 layout in typed fields so callers can reach them
 * without their own id lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind finds thirteen required children by id: twelve TextViews and one CardView. Only when
 * all of them exist does it call the private constructor, and it fails on the first missing one.
 * getRoot returns the LinearLayout root of the layout.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentCodeRecord1Binding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arriveFoodTime;

  @NonNull
  public final TextView arriveFoodTimeConsume;

  @NonNull
  public final TextView arriveHangingTime;

  @NonNull
  public final TextView arriveHangingTimeConsume;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final TextView foodFactoryName;

  @NonNull
  public final TextView leaveFarmTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView vehicleNo;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have returned non-null
   * views; that is why each field can be marked NonNull.
   */
  private FragmentCodeRecord1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView arriveFoodTime, @NonNull TextView arriveFoodTimeConsume,
      @NonNull TextView arriveHangingTime, @NonNull TextView arriveHangingTimeConsume,
      @NonNull CardView cardViewSubmit, @NonNull TextView deptName, @NonNull TextView driverName,
      @NonNull TextView driverPhone, @NonNull TextView foodFactoryName,
      @NonNull TextView leaveFarmTime, @NonNull TextView status, @NonNull TextView submit,
      @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.arriveFoodTime = arriveFoodTime;
    this.arriveFoodTimeConsume = arriveFoodTimeConsume;
    this.arriveHangingTime = arriveHangingTime;
    this.arriveHangingTimeConsume = arriveHangingTimeConsume;
    this.cardViewSubmit = cardViewSubmit;
    this.deptName = deptName;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.foodFactoryName = foodFactoryName;
    this.leaveFarmTime = leaveFarmTime;
    this.status = status;
    this.submit = submit;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent. The parent is used only to build the
    // root's layout params, and LayoutInflater then returns the inflated root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_code_record1, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeRecord1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are absent the error names the
    // earliest. For example, if both deptName and status are missing, id still holds deptName's id
    // when the block is left.
    missingId: {
      id = R.id.arriveFoodTime;
      // If the view under this id has a different class, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      TextView arriveFoodTime = rootView.findViewById(id);
      if (arriveFoodTime == null) {
        break missingId;
      }

      id = R.id.arriveFoodTimeConsume;
      TextView arriveFoodTimeConsume = rootView.findViewById(id);
      if (arriveFoodTimeConsume == null) {
        break missingId;
      }

      id = R.id.arriveHangingTime;
      TextView arriveHangingTime = rootView.findViewById(id);
      if (arriveHangingTime == null) {
        break missingId;
      }

      id = R.id.arriveHangingTimeConsume;
      TextView arriveHangingTimeConsume = rootView.findViewById(id);
      if (arriveHangingTimeConsume == null) {
        break missingId;
      }

      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverPhone;
      TextView driverPhone = rootView.findViewById(id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.foodFactoryName;
      TextView foodFactoryName = rootView.findViewById(id);
      if (foodFactoryName == null) {
        break missingId;
      }

      id = R.id.leaveFarmTime;
      TextView leaveFarmTime = rootView.findViewById(id);
      if (leaveFarmTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vehicleNo;
      TextView vehicleNo = rootView.findViewById(id);
      if (vehicleNo == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a LinearLayout; any other root throws
      // ClassCastException here even after every child was found.
      return new FragmentCodeRecord1Binding((LinearLayout) rootView, arriveFoodTime,
          arriveFoodTimeConsume, arriveHangingTime, arriveHangingTimeConsume, cardViewSubmit,
          deptName, driverName, driverPhone, foodFactoryName, leaveFarmTime, status, submit,
          vehicleNo);
    }
    // getResourceName returns "package:type/entry", for example "com.garvemex.app:id/status", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as null fields left for
    // callers to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
