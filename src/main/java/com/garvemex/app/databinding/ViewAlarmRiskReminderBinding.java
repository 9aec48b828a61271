/*
 * Connects the view_alarm_risk_reminder layout to code. inflate builds the layout and hands its
 * root to bind, which looks up the two text views by id and wraps them, with the root, in a holder
 * whose fields never change. The root must be a ViewAlarmRiskReminder. bind either finds every
 * required child or throws, so it never returns a partial holder.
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
import com.garvemex.app.mvc.fragment.iot.view.ViewAlarmRiskReminder;

public final class ViewAlarmRiskReminderBinding implements ViewBinding {
  @NonNull
  private final ViewAlarmRiskReminder rootView;

  @NonNull
  public final TextView riskCount;

  @NonNull
  public final TextView riskTitle;

  /**
   * Same object as rootView, exposed as a public typed field so callers can reach the custom root
   * directly.
   */
  @NonNull
  public final ViewAlarmRiskReminder viewAlarmRiskReminder;

  private ViewAlarmRiskReminderBinding(@NonNull final ViewAlarmRiskReminder rootView,
      @NonNull final TextView riskCount, @NonNull final TextView riskTitle,
      @NonNull final ViewAlarmRiskReminder viewAlarmRiskReminder) {
    this.rootView = rootView;
    this.riskCount = riskCount;
    this.riskTitle = riskTitle;
    this.viewAlarmRiskReminder = viewAlarmRiskReminder;
  }

  @Override
  @NonNull
  public ViewAlarmRiskReminder getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmRiskReminderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmRiskReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the root; adding happens below only on request, so parent must be non-null
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.view_alarm_risk_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmRiskReminderBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.riskCount;
      final TextView riskCount = (TextView) rootView.findViewById(id);
      if (riskCount == null) {
        break missingId;
      }

      id = R.id.riskTitle;
      final TextView riskTitle = (TextView) rootView.findViewById(id);
      if (riskTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type fails with
      // ClassCastException rather than with a missing-view message.
      final ViewAlarmRiskReminder viewAlarmRiskReminder = (ViewAlarmRiskReminder) rootView;

      return new ViewAlarmRiskReminderBinding((ViewAlarmRiskReminder) rootView, riskCount,
          riskTitle, viewAlarmRiskReminder);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
