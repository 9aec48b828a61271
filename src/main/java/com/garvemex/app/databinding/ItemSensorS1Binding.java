/*
 * Maps the views of the item_sensor_s1 layout onto final fields. inflate produces the layout and
 * routes its root through bind, and bind can also wrap a root inflated elsewhere. bind runs seven
 * child lookups (calibration, line1, relativeSensorType, relativeStatus, sensorType, tempType,
 * type), and the binding exists only if none of them returns null. The first null ends bind with a
 * NullPointerException naming that resource. linearBg and rootView both refer to the root view.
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

public final class ItemSensorS1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase calibration;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final RelativeLayout relativeSensorType;

  @NonNull
  public final RelativeLayout relativeStatus;

  @NonNull
  public final TextView sensorType;

  @NonNull
  public final TextView tempType;

  @NonNull
  public final TextView type;

  private ItemSensorS1Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase calibration,
      @NonNull LinearLayout line1, @NonNull LinearLayout linearBg,
      @NonNull RelativeLayout relativeSensorType, @NonNull RelativeLayout relativeStatus,
      @NonNull TextView sensorType, @NonNull TextView tempType, @NonNull TextView type) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.line1 = line1;
    this.linearBg = linearBg;
    this.relativeSensorType = relativeSensorType;
    this.relativeStatus = relativeStatus;
    this.sensorType = sensorType;
    this.tempType = tempType;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorS1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sensor_s1, parent, false);
    // Attaching happens only after inflation, so parent must be non-null here; a null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorS1Binding bind(@NonNull View rootView) {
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

      // No lookup or null check is needed for the root; the cast throws ClassCastException for a
      // root of another type, before relativeSensorType and the later views are checked.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.relativeSensorType;
      RelativeLayout relativeSensorType = rootView.findViewById(R.id.relativeSensorType);
      if (relativeSensorType == null) {
        break missingId;
      }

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

      id = R.id.tempType;
      TextView tempType = rootView.findViewById(R.id.tempType);
      if (tempType == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the rootView
      // field.
      return new ItemSensorS1Binding((LinearLayout) rootView, calibration, line1, linearBg,
          relativeSensorType, relativeStatus, sensorType, tempType, type);
    }
    // id is whatever the last assignment before the break set; for example, a missing tempType
    // after sensorType was found yields the tempType name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
