/*
 * Binds the activity_ble_connect layout. The inflate overloads build the view tree and hand its
 * root to bind, which finds eight required children by id and passes them with the root to the
 * private constructor. Lookups stop at the first absent id and bind then throws, so a returned
 * binding always has every field set. getRoot returns the same LinearLayout that bind received.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ActivityBleConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView bleImg2;

  @NonNull
  public final TextView bleTypeName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout houseNameRelativeLayout;

  @NonNull
  public final RelativeLayout houseNameRelativeLayoutAll;

  @NonNull
  public final LinearLayout lineHead;

  @NonNull
  public final TextView retry;

  /**
   * Stores the views bind found. Four of the eight are TextViews, so the argument order in bind's
   * call must match this parameter list exactly; a swap among them still compiles.
   */
  private ActivityBleConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull ImageView bleImg2, @NonNull TextView bleTypeName, @NonNull TextView deviceName,
      @NonNull RelativeLayout houseNameRelativeLayout,
      @NonNull RelativeLayout houseNameRelativeLayoutAll, @NonNull LinearLayout lineHead,
      @NonNull TextView retry) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.bleImg2 = bleImg2;
    this.bleTypeName = bleTypeName;
    this.deviceName = deviceName;
    this.houseNameRelativeLayout = houseNameRelativeLayout;
    this.houseNameRelativeLayoutAll = houseNameRelativeLayoutAll;
    this.lineHead = lineHead;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Attaching,
    // if asked for, is the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConnectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: with affirm present and bleImg2 absent, the break leaves id as R.id.bleImg2, and
      // the remaining six lookups never run.
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.bleImg2;
      ImageView bleImg2 = rootView.findViewById(id);
      if (bleImg2 == null) {
        break missingId;
      }

      id = R.id.bleTypeName;
      TextView bleTypeName = rootView.findViewById(id);
      if (bleTypeName == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.houseNameRelativeLayout;
      RelativeLayout houseNameRelativeLayout = rootView.findViewById(id);
      if (houseNameRelativeLayout == null) {
        break missingId;
      }

      id = R.id.houseNameRelativeLayoutAll;
      RelativeLayout houseNameRelativeLayoutAll = rootView.findViewById(id);
      if (houseNameRelativeLayoutAll == null) {
        break missingId;
      }

      // Looked up as R.id.line_head although the field is lineHead; renaming that id in the layout
      // removes this constant and stops the build here.
      id = R.id.line_head;
      LinearLayout lineHead = rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Reached only with all eight views found. The LinearLayout cast still throws
      // ClassCastException for a root of another type.
      return new ActivityBleConnectBinding((LinearLayout) rootView, affirm, bleImg2, bleTypeName,
          deviceName, houseNameRelativeLayout, houseNameRelativeLayoutAll, lineHead, retry);
    }
    // Gives a name such as com.garvemex.app:id/retry for the message. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
