/*
 * Wraps the fragment_alarm_off layout, whose root is an AlarmOffView, exposing a card, a
 * LinearLayout and the minOfflineCheckTime TextView. Inflation and binding are split, so a
 * fragment can inflate with its container while other code binds a view it already has. Both paths
 * end in the same ordered lookup in bind.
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
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmOffView;

public final class FragmentAlarmOffBinding implements ViewBinding {
  @NonNull
  private final AlarmOffView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linearNo2;

  /**
   * Found by the R.id.minOfflineCheckTime lookup, the last of the three checks in bind.
   */
  @NonNull
  public final TextView minOfflineCheckTime;

  private FragmentAlarmOffBinding(@NonNull AlarmOffView rootView, @NonNull CardView cardView2,
      @NonNull LinearLayout linearNo2, @NonNull TextView minOfflineCheckTime) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.linearNo2 = linearNo2;
    this.minOfflineCheckTime = minOfflineCheckTime;
  }

  @Override
  @NonNull
  public AlarmOffView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent only influences the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_alarm_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmOffBinding bind(@NonNull View rootView) {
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

      // Lookups stop at the first miss, so a layout lacking both linearNo2 and minOfflineCheckTime
      // reports only linearNo2.
      id = R.id.minOfflineCheckTime;
      TextView minOfflineCheckTime = rootView.findViewById(id);
      if (minOfflineCheckTime == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type
      // surfaces only when the layout is otherwise complete.
      return new FragmentAlarmOffBinding((AlarmOffView) rootView, cardView2, linearNo2,
          minOfflineCheckTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
