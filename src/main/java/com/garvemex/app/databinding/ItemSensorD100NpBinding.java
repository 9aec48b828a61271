/*
 * Binds the item_sensor_d100_np layout, whose root is a LinearLayout, to typed fields: four
 * EditTextBase inputs, two TextViews and two LinearLayouts besides the root. The inflate methods
 * create the view tree and hand it to bind, which can also be called on a view inflated elsewhere.
 * bind checks seven children by ID and throws on the first one not found. linearBg is not looked
 * up; it is the root view itself.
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

public final class ItemSensorD100NpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase calibration;

  @NonNull
  public final EditTextBase highWarn;

  @NonNull
  public final EditTextBase initialval;

  /**
   * Same object as rootView, because bind assigns the root to it rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final EditTextBase lowWarn;

  @NonNull
  public final LinearLayout relativeStatus;

  @NonNull
  public final TextView sensorType;

  @NonNull
  public final TextView title;

  private ItemSensorD100NpBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase calibration, @NonNull EditTextBase highWarn,
      @NonNull EditTextBase initialval, @NonNull LinearLayout linearBg,
      @NonNull EditTextBase lowWarn, @NonNull LinearLayout relativeStatus,
      @NonNull TextView sensorType, @NonNull TextView title) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.highWarn = highWarn;
    this.initialval = initialval;
    this.linearBg = linearBg;
    this.lowWarn = lowWarn;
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
  public static ItemSensorD100NpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorD100NpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_sensor_d100_np, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorD100NpBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the exception after the block names the view that
    // broke out. The order here decides which ID is reported when several are absent.
    missingId: {
      id = R.id.calibration;
      EditTextBase calibration = rootView.findViewById(id);
      if (calibration == null) {
        break missingId;
      }

      id = R.id.highWarn;
      EditTextBase highWarn = rootView.findViewById(id);
      if (highWarn == null) {
        break missingId;
      }

      id = R.id.initialval;
      EditTextBase initialval = rootView.findViewById(id);
      if (initialval == null) {
        break missingId;
      }

      // No null check is needed since the root is never null, but the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.lowWarn;
      EditTextBase lowWarn = rootView.findViewById(id);
      if (lowWarn == null) {
        break missingId;
      }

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

      return new ItemSensorD100NpBinding((LinearLayout) rootView, calibration, highWarn,
          initialval, linearBg, lowWarn, relativeStatus, sensorType, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
