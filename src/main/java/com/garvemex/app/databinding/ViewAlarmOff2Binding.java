/*
 * Binds the view_alarm_off2 layout, rooted at an AlarmOff2View, to a callFrequency EditText and a
 * mainFlag ImageView. inflate creates the tree and passes it to bind. bind finds both ids in order
 * and throws naming the first one missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmOff2View;

public final class ViewAlarmOff2Binding implements ViewBinding {
  @NonNull
  private final AlarmOff2View rootView;

  /**
   * An EditText rather than a TextView, so the view under callFrequency must be an EditText or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EditText callFrequency;

  @NonNull
  public final ImageView mainFlag;

  private ViewAlarmOff2Binding(@NonNull AlarmOff2View rootView, @NonNull EditText callFrequency,
      @NonNull ImageView mainFlag) {
    this.rootView = rootView;
    this.callFrequency = callFrequency;
    this.mainFlag = mainFlag;
  }

  @Override
  @NonNull
  public AlarmOff2View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmOff2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmOff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while parent still shapes the layout
    // parameters. The addView call does any attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_alarm_off2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmOff2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.callFrequency;
      EditText callFrequency = rootView.findViewById(id);
      if (callFrequency == null) {
        break missingId;
      }

      id = R.id.mainFlag;
      ImageView mainFlag = rootView.findViewById(id);
      if (mainFlag == null) {
        break missingId;
      }

      // With callFrequency checked first, a layout missing both views reports callFrequency. The
      // root cast runs only once both lookups succeed.
      return new ViewAlarmOff2Binding((AlarmOff2View) rootView, callFrequency, mainFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
