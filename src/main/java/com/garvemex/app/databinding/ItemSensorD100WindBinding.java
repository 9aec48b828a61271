/*
 * Wraps the view tree of the item_sensor_d100_wind layout in final typed fields, so callers skip
 * repeated findViewById calls. inflate builds the tree from the layout resource and always routes
 * it through bind. bind can also take a root inflated elsewhere, provided it is a LinearLayout
 * holding calibration, relativeStatus, sensorType and title. Missing children end in
 * NullPointerException, and a wrong root type ends in ClassCastException.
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

public final class ItemSensorD100WindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when it is missing its ID is the one reported, even if later views are
   * missing too.
   */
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

  private ItemSensorD100WindBinding(@NonNull LinearLayout rootView,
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
  public static ItemSensorD100WindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorD100WindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without the inflater
    // attaching. The next branch does the attaching instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sensor_d100_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorD100WindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calibration;
      EditTextBase calibration = rootView.findViewById(id);
      if (calibration == null) {
        break missingId;
      }

      // linearBg and getRoot() hand back the same LinearLayout.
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

      return new ItemSensorD100WindBinding((LinearLayout) rootView, calibration, linearBg,
          relativeStatus, sensorType, title);
    }
    // Resolves the ID held at the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
