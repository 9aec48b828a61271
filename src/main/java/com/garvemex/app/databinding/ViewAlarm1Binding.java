/*
 * Wraps the view_alarm1 layout, whose root is an AlarmLinerLayout, exposing the root and six child
 * views as final fields. inflate builds the tree and passes it to bind. bind casts the root first,
 * then finds gj_num, imgEquipmentType, line_alarm, noReport, relativeLayout_gj and tvEquipmentType
 * in that order. It fails on the first of these that is absent. Each binding points only at the
 * views of the one tree it was built from.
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
import com.garvemex.app.mvc.view.AlarmLinerLayout;

public final class ViewAlarm1Binding implements ViewBinding {
  @NonNull
  private final AlarmLinerLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast, not from
   * findViewById.
   */
  @NonNull
  public final AlarmLinerLayout alarmLinerLayout;

  @NonNull
  public final TextView gjNum;

  @NonNull
  public final ImageView imgEquipmentType;

  @NonNull
  public final LinearLayout lineAlarm;

  @NonNull
  public final LinearLayout noReport;

  @NonNull
  public final RelativeLayout relativeLayoutGj;

  @NonNull
  public final TextView tvEquipmentType;

  private ViewAlarm1Binding(@NonNull AlarmLinerLayout rootView,
      @NonNull AlarmLinerLayout alarmLinerLayout, @NonNull TextView gjNum,
      @NonNull ImageView imgEquipmentType, @NonNull LinearLayout lineAlarm,
      @NonNull LinearLayout noReport, @NonNull RelativeLayout relativeLayoutGj,
      @NonNull TextView tvEquipmentType) {
    this.rootView = rootView;
    this.alarmLinerLayout = alarmLinerLayout;
    this.gjNum = gjNum;
    this.imgEquipmentType = imgEquipmentType;
    this.lineAlarm = lineAlarm;
    this.noReport = noReport;
    this.relativeLayoutGj = relativeLayoutGj;
    this.tvEquipmentType = tvEquipmentType;
  }

  @Override
  @NonNull
  public AlarmLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent without adding it. With attachToParent true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_alarm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarm1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast comes before any lookup and does not go through the id reporting, so a root of
      // another type raises ClassCastException rather than the missing-view error.
      AlarmLinerLayout alarmLinerLayout = (AlarmLinerLayout) rootView;

      // Lookups run in this fixed order. If both noReport and tvEquipmentType were absent, only
      // noReport would be named in the exception.
      id = R.id.gj_num;
      TextView gjNum = rootView.findViewById(id);
      if (gjNum == null) {
        break missingId;
      }

      id = R.id.imgEquipmentType;
      ImageView imgEquipmentType = rootView.findViewById(id);
      if (imgEquipmentType == null) {
        break missingId;
      }

      id = R.id.line_alarm;
      LinearLayout lineAlarm = rootView.findViewById(id);
      if (lineAlarm == null) {
        break missingId;
      }

      id = R.id.noReport;
      LinearLayout noReport = rootView.findViewById(id);
      if (noReport == null) {
        break missingId;
      }

      id = R.id.relativeLayout_gj;
      RelativeLayout relativeLayoutGj = rootView.findViewById(id);
      if (relativeLayoutGj == null) {
        break missingId;
      }

      id = R.id.tvEquipmentType;
      TextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      return new ViewAlarm1Binding((AlarmLinerLayout) rootView, alarmLinerLayout, gjNum,
          imgEquipmentType, lineAlarm, noReport, relativeLayoutGj, tvEquipmentType);
    }
    // getResourceName turns the stored integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
