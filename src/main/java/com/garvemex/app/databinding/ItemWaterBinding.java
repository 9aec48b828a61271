/*
 * Binds the item_water layout, whose LinearLayout root holds two ImageViews, seven TextViews and
 * an inner LinearLayout. inflate inflates the layout and passes the result to bind. bind searches
 * the ten children by ID in a fixed order and builds the binding only when all are present;
 * otherwise it throws naming the first missing one. After that, callers reach every child through
 * the public final fields.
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

/**
 * All ten child fields are set once by the private constructor and never reassigned, so a held
 * instance keeps pointing at the same views.
 */
public final class ItemWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView eleEnergy;

  @NonNull
  public final TextView heatFlag;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView voltage;

  @NonNull
  public final TextView waterTemp;

  private ItemWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView current, @NonNull TextView eleEnergy, @NonNull TextView heatFlag,
      @NonNull TextView indexName, @NonNull LinearLayout linearNo, @NonNull ImageView setting,
      @NonNull TextView time, @NonNull TextView voltage, @NonNull TextView waterTemp) {
    this.rootView = rootView;
    this.button = button;
    this.current = current;
    this.eleEnergy = eleEnergy;
    this.heatFlag = heatFlag;
    this.indexName = indexName;
    this.linearNo = linearNo;
    this.setting = setting;
    this.time = time;
    this.voltage = voltage;
    this.waterTemp = waterTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root is then detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attachment is done by hand below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // The order of searches sets which failure is reported: button, current, eleEnergy, heatFlag,
    // indexName, linearNo, setting, time, voltage, waterTemp. If current and time are both absent,
    // the exception names current.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.eleEnergy;
      TextView eleEnergy = rootView.findViewById(id);
      if (eleEnergy == null) {
        break missingId;
      }

      id = R.id.heatFlag;
      TextView heatFlag = rootView.findViewById(id);
      if (heatFlag == null) {
        break missingId;
      }

      id = R.id.indexName;
      TextView indexName = rootView.findViewById(id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.linearNo;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.voltage;
      TextView voltage = rootView.findViewById(id);
      if (voltage == null) {
        break missingId;
      }

      id = R.id.waterTemp;
      TextView waterTemp = rootView.findViewById(id);
      if (waterTemp == null) {
        break missingId;
      }

      // The constructor is reached only after all ten lookups succeed. The root cast requires a
      // LinearLayout at the top of the layout.
      return new ItemWaterBinding((LinearLayout) rootView, button, current, eleEnergy, heatFlag,
          indexName, linearNo, setting, time, voltage, waterTemp);
    }
    // id still holds the ID whose lookup returned null, because each assignment to id comes just
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
