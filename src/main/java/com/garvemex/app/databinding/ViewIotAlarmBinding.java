/*
 * Binds the view_iot_alarm layout, whose root is a RelativeLayout holding a LinearLayout and two
 * text views. bind looks up the three children by ID in order and throws naming the first missing
 * one; otherwise it returns a holder of final references to that view tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewIotAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alarmLinearLayout;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final TextView expireTv;

  /**
   * Private, so instances come only from bind once all three lookups succeed.
   */
  private ViewIotAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alarmLinearLayout, @NonNull TextView alarmTv,
      @NonNull TextView expireTv) {
    this.rootView = rootView;
    this.alarmLinearLayout = alarmLinearLayout;
    this.alarmTv = alarmTv;
    this.expireTv = expireTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is deferred so that inflate returns the
    // new root.
    View root = inflater.inflate(R.layout.view_iot_alarm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotAlarmBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID so that the error names the view that was absent.
    int id;
    missingId: {
      id = R.id.alarmLinearLayout;
      LinearLayout alarmLinearLayout = rootView.findViewById(R.id.alarmLinearLayout);
      if (alarmLinearLayout == null) {
        break missingId;
      }

      id = R.id.alarmTv;
      TextView alarmTv = rootView.findViewById(R.id.alarmTv);
      if (alarmTv == null) {
        break missingId;
      }

      id = R.id.expireTv;
      TextView expireTv = rootView.findViewById(R.id.expireTv);
      if (expireTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other bindings;
      // any other class throws ClassCastException.
      return new ViewIotAlarmBinding((RelativeLayout) rootView, alarmLinearLayout, alarmTv,
          expireTv);
    }
    // If alarmTv and expireTv were both absent, only alarmTv is named, because checking stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
