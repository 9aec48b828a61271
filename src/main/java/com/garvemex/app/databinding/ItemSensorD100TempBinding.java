/*
 * Gives typed access to the views of the item_sensor_d100_temp layout: one EditTextBase input, two
 * TextViews, a LinearLayout child and the root LinearLayout. Both inflate methods produce a root
 * and pass it to bind. bind finds the four children by ID in order and throws NullPointerException
 * naming the first absent one. The root is stored twice, as rootView and as linearBg.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemSensorD100TempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase calibration;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout relativeStatus;

  @NonNull
  public final TextView sensorType;

  @NonNull
  public final TextView title;

  private ItemSensorD100TempBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase calibration, @NonNull LinearLayout linearBg,
      @NonNull LinearLayout relativeStatus, @NonNull TextView sensorType, @NonNull TextView title) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.linearBg = linearBg;
    this.relativeStatus = relativeStatus;
    this.sensorType = sensorType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorD100TempBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorD100TempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sensor_d100_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorD100TempBinding bind(@NonNull View rootView) {
    int id;
    // The method returns from inside this block only when every lookup below succeeds; any null
    // breaks out to the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.calibration;
      EditTextBase calibration = rootView.findViewById(id);
      if (calibration == null) {
        break missingId;
      }

      // Taken from the root rather than found by a lookup, so this step cannot break out of the
      // block.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.relativeStatus;
      LinearLayout relativeStatus = rootView.findViewById(id);
      if (relativeStatus == null) {
        break missingId;
      }

      id = R.id.sensorType;
      TextView sensorType = rootView.findViewById(id);
      if (sensorType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSensorD100TempBinding((LinearLayout) rootView, calibration, linearBg,
          relativeStatus, sensorType, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
