/*
 * Binds the views of the fragment_alarm_management layout to typed fields, so callers get the root
 * and two children without repeated lookups. Either inflate overload funnels into bind, which
 * looks each child up by id and either builds the binding or throws with the first id it could not
 * find.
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
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmStartStopView;

public final class FragmentAlarmManagementBinding implements ViewBinding {
  @NonNull
  private final AlarmStartStopView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linearNo2;

  private FragmentAlarmManagementBinding(@NonNull AlarmStartStopView rootView,
      @NonNull CardView cardView2, @NonNull LinearLayout linearNo2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.linearNo2 = linearNo2;
  }

  @Override
  @NonNull
  public AlarmStartStopView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params for the
    // root. Attaching by hand afterwards keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_alarm_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmManagementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AlarmStartStopView; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentAlarmManagementBinding((AlarmStartStopView) rootView, cardView2,
          linearNo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
