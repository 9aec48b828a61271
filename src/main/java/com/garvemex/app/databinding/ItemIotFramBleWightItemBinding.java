/*
 * Binds a LinearLayout row from item_iot_fram_ble_wight_item with eight child views: four
 * TextViews, one ImageView and three LinearLayouts. Unlike the item2 row, linearBg here is
 * searched for by id like the other children. Each inflate call ends in bind, which finds all
 * eight by id and builds the binding only if none is missing, so the public fields need no null
 * checks.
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

public final class ItemIotFramBleWightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final LinearLayout lineContent;

  /**
   * findViewById checks the view itself before its descendants. This is therefore a separate view
   * from getRoot unless the root itself carries R.id.linearBg.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout linearDiffValue;

  @NonNull
  public final TextView poultryType;

  @NonNull
  public final TextView uniformity;

  private ItemIotFramBleWightItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgBodyWeight, @NonNull TextView diffValue, @NonNull ImageView imgArrows,
      @NonNull LinearLayout lineContent, @NonNull LinearLayout linearBg,
      @NonNull LinearLayout linearDiffValue, @NonNull TextView poultryType,
      @NonNull TextView uniformity) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.diffValue = diffValue;
    this.imgArrows = imgArrows;
    this.lineContent = lineContent;
    this.linearBg = linearBg;
    this.linearDiffValue = linearDiffValue;
    this.poultryType = poultryType;
    this.uniformity = uniformity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotFramBleWightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFramBleWightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_fram_ble_wight_item, parent, false);
    // The parent given here is used for addView only when attachToParent is true. If the parent is
    // null at that point, the call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFramBleWightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order runs from avgBodyWeight to uniformity, so a layout missing both diffValue
    // and linearBg reports diffValue, the earlier one.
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

      id = R.id.imgArrows;
      ImageView imgArrows = rootView.findViewById(id);
      if (imgArrows == null) {
        break missingId;
      }

      id = R.id.lineContent;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.linearBg;
      LinearLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.linearDiffValue;
      LinearLayout linearDiffValue = rootView.findViewById(id);
      if (linearDiffValue == null) {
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

      // The root is cast only here, after all eight lookups pass, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new ItemIotFramBleWightItemBinding((LinearLayout) rootView, avgBodyWeight, diffValue,
          imgArrows, lineContent, linearBg, linearDiffValue, poultryType, uniformity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
