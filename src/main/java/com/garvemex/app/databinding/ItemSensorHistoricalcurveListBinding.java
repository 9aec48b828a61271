/*
 * Gives typed access to the item_sensor_historicalcurve_list layout: an EchartView, an ImageView
 * and a TextView under a LinearLayout root. bind checks the three children in the order
 * echartView, imgLandscape, name. It stops at the first absent one and reports it by resource
 * name. The inflate methods inflate the layout first and then call bind.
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
import com.garvemex.app.mvc.view.EchartView;

public final class ItemSensorHistoricalcurveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final ImageView imgLandscape;

  @NonNull
  public final TextView name;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemSensorHistoricalcurveListBinding(@NonNull LinearLayout rootView,
      @NonNull EchartView echartView, @NonNull ImageView imgLandscape, @NonNull TextView name) {
    this.rootView = rootView;
    this.echartView = echartView;
    this.imgLandscape = imgLandscape;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorHistoricalcurveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorHistoricalcurveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sensor_historicalcurve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorHistoricalcurveListBinding bind(@NonNull View rootView) {
    int id;
    // If imgLandscape is missing, id holds R.id.imgLandscape when the break runs, and the message
    // after the block names that resource.
    missingId: {
      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.imgLandscape;
      ImageView imgLandscape = rootView.findViewById(id);
      if (imgLandscape == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemSensorHistoricalcurveListBinding((LinearLayout) rootView, echartView,
          imgLandscape, name);
    }
    // Reached only on a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
