/*
 * Gives typed access to the views of the item_table_row layout, so a row's background, house
 * container and sensor-name text are found once rather than on every use. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also take a root that already exists. bind
 * resolves each child a single time and stores it in final fields. The root itself serves as
 * linearBg, so that field and rootView refer to the same LinearLayout.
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

public final class ItemTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout llHouseContainer;

  @NonNull
  public final TextView tvSensorName;

  private ItemTableRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBg,
      @NonNull LinearLayout llHouseContainer, @NonNull TextView tvSensorName) {
    this.rootView = rootView;
    this.linearBg = linearBg;
    this.llHouseContainer = llHouseContainer;
    this.tvSensorName = tvSensorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root. Attaching is then done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableRowBinding bind(@NonNull View rootView) {
    // linearBg is the root cast to LinearLayout, not a child lookup, so a root of any other type
    // throws ClassCastException here before any ID is checked.
    LinearLayout linearBg = (LinearLayout) rootView;

    LinearLayout llHouseContainer = rootView.findViewById(R.id.ll_house_container);
    if (llHouseContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_house_container);
      // The message carries the full resource name, which ends in id/ll_house_container, so a
      // layout that lacks this child can be spotted from the exception alone.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvSensorName = rootView.findViewById(R.id.tv_sensor_name);
    if (tvSensorName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sensor_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTableRowBinding((LinearLayout) rootView, linearBg, llHouseContainer,
        tvSensorName);
  }
}
