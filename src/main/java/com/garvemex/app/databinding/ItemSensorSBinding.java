/*
 * Binds the views of the item_sensor_s layout to final fields for direct access. An instance comes
 * either from inflate, which inflates the layout and calls bind on its root, or from bind alone
 * for an existing root. bind checks calibration, line1, relativeStatus, sensorType and type in
 * that order and stops at the first missing view with a NullPointerException naming it. The
 * private constructor therefore only ever receives views that were found.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemSensorSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase calibration;

  @NonNull
  public final LinearLayout line1;

  /**
   * The root view itself, not a child; it is identical to rootView.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final RelativeLayout relativeStatus;

  @NonNull
  public final TextView sensorType;

  @NonNull
  public final TextView type;

  private ItemSensorSBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase calibration,
      @NonNull LinearLayout line1, @NonNull LinearLayout linearBg,
      @NonNull RelativeLayout relativeStatus, @NonNull TextView sensorType, @NonNull TextView type) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.line1 = line1;
    this.linearBg = linearBg;
    this.relativeStatus = relativeStatus;
    this.sensorType = sensorType;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorSBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added right after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_sensor_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorSBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.calibration;
      EditTextBase calibration = rootView.findViewById(R.id.calibration);
      if (calibration == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, which takes
      // precedence over a missing relativeStatus, sensorType or type.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.relativeStatus;
      RelativeLayout relativeStatus = rootView.findViewById(R.id.relativeStatus);
      if (relativeStatus == null) {
        break missingId;
      }

      id = R.id.sensorType;
      TextView sensorType = rootView.findViewById(R.id.sensorType);
      if (sensorType == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      return new ItemSensorSBinding((LinearLayout) rootView, calibration, line1, linearBg,
          relativeStatus, sensorType, type);
    }
    // For example, if calibration and line1 are found and relativeStatus is null, id equals
    // R.id.relativeStatus and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
