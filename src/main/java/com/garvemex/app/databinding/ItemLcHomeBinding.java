/*
 * Keeps typed references to the eight TextViews in the item_lc_home layout, under a LinearLayout
 * root, so callers can fill them without repeated lookups. Inflation and binding are split:
 * inflate only builds the root and optionally attaches it, while bind performs every lookup and is
 * the only path to the private constructor. Lookups run in a fixed order from aliveNum to water,
 * and the first one that fails stops the rest.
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

public final class ItemLcHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView avgScrapingNum;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView warnInfos;

  @NonNull
  public final TextView water;

  /**
   * All eight TextViews are stored as given; bind has already checked each one against null before
   * calling this.
   */
  private ItemLcHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView aliveNum,
      @NonNull TextView avgScrapingNum, @NonNull TextView createTime, @NonNull TextView groupName,
      @NonNull TextView name, @NonNull TextView power, @NonNull TextView warnInfos,
      @NonNull TextView water) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.avgScrapingNum = avgScrapingNum;
    this.createTime = createTime;
    this.groupName = groupName;
    this.name = name;
    this.power = power;
    this.warnInfos = warnInfos;
    this.water = water;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than passed to the inflater, so a
    // true value with a null parent fails there.
    View root = inflater.inflate(R.layout.item_lc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Example: if createTime and water are both absent, the break at createTime fires first, so
    // the error names createTime and the water lookup never runs.
    missingId: {
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.avgScrapingNum;
      TextView avgScrapingNum = rootView.findViewById(id);
      if (avgScrapingNum == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.warnInfos;
      TextView warnInfos = rootView.findViewById(id);
      if (warnInfos == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      return new ItemLcHomeBinding((LinearLayout) rootView, aliveNum, avgScrapingNum, createTime,
          groupName, name, power, warnInfos, water);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
