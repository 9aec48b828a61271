/*
 * Binds the view_alarm_off1 layout, rooted at an AlarmOff1View, to a callFrequency TextView and a
 * mainFlag ImageView. inflate builds the tree and hands it to bind. bind looks up both ids in
 * order and throws with the resource name of the first one absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmOff1View;

public final class ViewAlarmOff1Binding implements ViewBinding {
  @NonNull
  private final AlarmOff1View rootView;

  @NonNull
  public final TextView callFrequency;

  @NonNull
  public final ImageView mainFlag;

  private ViewAlarmOff1Binding(@NonNull AlarmOff1View rootView, @NonNull TextView callFrequency,
      @NonNull ImageView mainFlag) {
    this.rootView = rootView;
    this.callFrequency = callFrequency;
    this.mainFlag = mainFlag;
  }

  @Override
  @NonNull
  public AlarmOff1View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmOff1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmOff1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The addView
    // below does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_alarm_off1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmOff1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.callFrequency;
      TextView callFrequency = rootView.findViewById(id);
      if (callFrequency == null) {
        break missingId;
      }

      id = R.id.mainFlag;
      ImageView mainFlag = rootView.findViewById(id);
      if (mainFlag == null) {
        break missingId;
      }

      // callFrequency is checked first, so a layout missing both views reports callFrequency. The
      // root is cast only after both lookups succeed.
      return new ViewAlarmOff1Binding((AlarmOff1View) rootView, callFrequency, mainFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
