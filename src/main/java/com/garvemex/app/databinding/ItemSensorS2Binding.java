/*
 * Provides typed fields for the views of the item_sensor_s2 layout. inflate creates the layout and
 * passes its root to bind, and bind also accepts a root the caller already has. bind looks up
 * hdeviation, ldeviation, line1, tarValue and type in turn and constructs the binding only when
 * each one is found. The first missing view raises a NullPointerException with its resource name.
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

public final class ItemSensorS2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase hdeviation;

  @NonNull
  public final EditTextBase ldeviation;

  @NonNull
  public final LinearLayout line1;

  /**
   * Assigned the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final EditTextBase tarValue;

  @NonNull
  public final TextView type;

  private ItemSensorS2Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase hdeviation,
      @NonNull EditTextBase ldeviation, @NonNull LinearLayout line1, @NonNull LinearLayout linearBg,
      @NonNull EditTextBase tarValue, @NonNull TextView type) {
    this.rootView = rootView;
    this.hdeviation = hdeviation;
    this.ldeviation = ldeviation;
    this.line1 = line1;
    this.linearBg = linearBg;
    this.tarValue = tarValue;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorS2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets layout parameters be generated for it; the attach
    // is then done manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sensor_s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorS2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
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

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tarValue and type are
      // checked.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.tarValue;
      EditTextBase tarValue = rootView.findViewById(R.id.tarValue);
      if (tarValue == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      return new ItemSensorS2Binding((LinearLayout) rootView, hdeviation, ldeviation, line1,
          linearBg, tarValue, type);
    }
    // Example: if every lookup up to line1 succeeds and tarValue is absent, the message names
    // tarValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
