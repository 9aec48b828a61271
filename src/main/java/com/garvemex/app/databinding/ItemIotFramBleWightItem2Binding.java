/*
 * Binds a LinearLayout row from item_iot_fram_ble_wight_item2 with eleven view references besides
 * the root: five TextViews, three ImageViews and three LinearLayouts. One of these, lineBg, is the
 * root itself rather than a child, so the binding exposes the same object through both getRoot and
 * lineBg. Creation always passes through bind, which checks the ten looked-up ids in order and
 * only then calls the private constructor.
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

public final class ItemIotFramBleWightItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final ImageView fenxi;

  @NonNull
  public final ImageView imgArrows;

  /**
   * Holds the same object as rootView, not a separate child, because bind assigns it from the
   * root.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineName;

  @NonNull
  public final LinearLayout linearDiffValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView poultryType;

  @NonNull
  public final TextView uniformity;

  @NonNull
  public final ImageView zancun;

  private ItemIotFramBleWightItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView avgBodyWeight, @NonNull TextView diffValue, @NonNull ImageView fenxi,
      @NonNull ImageView imgArrows, @NonNull LinearLayout lineBg, @NonNull LinearLayout lineName,
      @NonNull LinearLayout linearDiffValue, @NonNull TextView name, @NonNull TextView poultryType,
      @NonNull TextView uniformity, @NonNull ImageView zancun) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.diffValue = diffValue;
    this.fenxi = fenxi;
    this.imgArrows = imgArrows;
    this.lineBg = lineBg;
    this.lineName = lineName;
    this.linearDiffValue = linearDiffValue;
    this.name = name;
    this.poultryType = poultryType;
    this.uniformity = uniformity;
    this.zancun = zancun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotFramBleWightItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the row is neither attached nor given
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFramBleWightItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false means the call returns the inflated row itself rather than the
    // parent. bind needs that row, since it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_iot_fram_ble_wight_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFramBleWightItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.diffValue;
      TextView diffValue = rootView.findViewById(id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.fenxi;
      ImageView fenxi = rootView.findViewById(id);
      if (fenxi == null) {
        break missingId;
      }

      id = R.id.imgArrows;
      ImageView imgArrows = rootView.findViewById(id);
      if (imgArrows == null) {
        break missingId;
      }

      // lineBg is taken from the root by a cast instead of findViewById, so it never triggers the
      // missing-view path. id keeps R.id.imgArrows until the next step sets R.id.lineName. If the
      // root is not a LinearLayout, this cast throws ClassCastException before lineName is
      // searched.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.lineName;
      LinearLayout lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.linearDiffValue;
      LinearLayout linearDiffValue = rootView.findViewById(id);
      if (linearDiffValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poultryType;
      TextView poultryType = rootView.findViewById(id);
      if (poultryType == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      id = R.id.zancun;
      ImageView zancun = rootView.findViewById(id);
      if (zancun == null) {
        break missingId;
      }

      return new ItemIotFramBleWightItem2Binding((LinearLayout) rootView, avgBodyWeight, diffValue,
          fenxi, imgArrows, lineBg, lineName, linearDiffValue, name, poultryType, uniformity,
          zancun);
    }
    // For example, if every lookup through poultryType succeeds but uniformity is absent, id is
    // R.id.uniformity here and the message ends in ":id/uniformity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
