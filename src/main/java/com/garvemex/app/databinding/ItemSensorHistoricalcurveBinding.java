/*
 * Binds the item_sensor_historicalcurve layout, whose LinearLayout root holds an ImageView and a
 * TextView, to final fields. inflate builds the view tree and passes it to bind. bind finds img
 * and then k by ID, and throws NullPointerException naming whichever it finds missing first.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemSensorHistoricalcurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView k;

  private ItemSensorHistoricalcurveBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView k) {
    this.rootView = rootView;
    this.img = img;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorHistoricalcurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorHistoricalcurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the attach happens through addView, so a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.item_sensor_historicalcurve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorHistoricalcurveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is some other
      // view type.
      return new ItemSensorHistoricalcurveBinding((LinearLayout) rootView, img, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
