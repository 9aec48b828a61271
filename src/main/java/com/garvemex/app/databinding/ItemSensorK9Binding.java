/*
 * Binds the views of the item_sensor_k9 layout to final fields so callers reach them by name. A
 * caller either inflates the layout, which forwards its root to bind, or calls bind on a root view
 * already inflated. bind checks calibration, hdeviation, ldeviation and tarValue in that order and
 * stops at the first absent one with a NullPointerException carrying its resource name. The
 * binding is built only when all four are present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemSensorK9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase calibration;

  @NonNull
  public final EditTextBase hdeviation;

  @NonNull
  public final EditTextBase ldeviation;

  /**
   * Not a child view: it is the root itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final EditTextBase tarValue;

  private ItemSensorK9Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase calibration,
      @NonNull EditTextBase hdeviation, @NonNull EditTextBase ldeviation,
      @NonNull LinearLayout linearBg, @NonNull EditTextBase tarValue) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.hdeviation = hdeviation;
    this.ldeviation = ldeviation;
    this.linearBg = linearBg;
    this.tarValue = tarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorK9Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and receives no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorK9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sensor_k9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorK9Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.calibration;
      EditTextBase calibration = rootView.findViewById(R.id.calibration);
      if (calibration == null) {
        break missingId;
      }

      id = R.id.hdeviation;
      EditTextBase hdeviation = rootView.findViewById(R.id.hdeviation);
      if (hdeviation == null) {
        break missingId;
      }

      id = R.id.ldeviation;
      EditTextBase ldeviation = rootView.findViewById(R.id.ldeviation);
      if (ldeviation == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup; a root that is not a LinearLayout fails here
      // with ClassCastException before tarValue is checked.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.tarValue;
      EditTextBase tarValue = rootView.findViewById(R.id.tarValue);
      if (tarValue == null) {
        break missingId;
      }

      return new ItemSensorK9Binding((LinearLayout) rootView, calibration, hdeviation, ldeviation,
          linearBg, tarValue);
    }
    // Example: if only tarValue is absent, id was last set to R.id.tarValue, so that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
