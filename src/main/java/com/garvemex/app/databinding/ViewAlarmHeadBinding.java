/*
 * Binds the view_alarm_head layout, whose root is an AlarmMsgUpDataView, to typed fields for the
 * root and six children. Four children are LinearLayouts (linearNo3, quit, reset, save) and two
 * are TextViews (modeName, modify). inflate builds the tree and hands it to bind. bind casts the
 * root, resolves the six ids in that order, and stops at the first one not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmMsgUpDataView;

public final class ViewAlarmHeadBinding implements ViewBinding {
  @NonNull
  private final AlarmMsgUpDataView rootView;

  /**
   * Holds the same instance as rootView, taken from the cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final AlarmMsgUpDataView alarmMsgUpDataView;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modify;

  @NonNull
  public final LinearLayout quit;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout save;

  private ViewAlarmHeadBinding(@NonNull AlarmMsgUpDataView rootView,
      @NonNull AlarmMsgUpDataView alarmMsgUpDataView, @NonNull LinearLayout linearNo3,
      @NonNull TextView modeName, @NonNull TextView modify, @NonNull LinearLayout quit,
      @NonNull LinearLayout reset, @NonNull LinearLayout save) {
    this.rootView = rootView;
    this.alarmMsgUpDataView = alarmMsgUpDataView;
    this.linearNo3 = linearNo3;
    this.modeName = modeName;
    this.modify = modify;
    this.quit = quit;
    this.reset = reset;
    this.save = save;
  }

  @Override
  @NonNull
  public AlarmMsgUpDataView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. When
    // attachToParent is true the view is added by the addView call, and parent must not be null.
    View root = inflater.inflate(R.layout.view_alarm_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast is the first step and is not covered by the missing-id reporting. A root of
      // another class fails with ClassCastException before any child is looked up.
      AlarmMsgUpDataView alarmMsgUpDataView = (AlarmMsgUpDataView) rootView;

      id = R.id.linearNo3;
      LinearLayout linearNo3 = rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = rootView.findViewById(id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.quit;
      LinearLayout quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // rootView is cast again here. Both root arguments are the same object, so getRoot and
      // alarmMsgUpDataView return one view.
      return new ViewAlarmHeadBinding((AlarmMsgUpDataView) rootView, alarmMsgUpDataView, linearNo3,
          modeName, modify, quit, reset, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
