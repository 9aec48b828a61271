/*
 * Holds the views of the item_facility layout: a CardView, two ImageViews and three TextViews
 * inside a LinearLayout root. Each inflate overload hands the new tree to bind. bind looks up
 * alarmSum, cardView, icon, imgSetting, name and time in that order and builds the holder only
 * after all six are found. A missing view is reported by resource name through a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemFacilityBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView alarmSum;

  /**
   * CardView comes from the AndroidX cardview library, so the view under cardView must be that
   * class for the lookup to succeed.
   */
  @NonNull public final CardView cardView;

  @NonNull public final ImageView icon;

  @NonNull public final ImageView imgSetting;

  @NonNull public final TextView name;

  @NonNull public final TextView time;

  private ItemFacilityBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmSum,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull ImageView imgSetting,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.alarmSum = alarmSum;
    this.cardView = cardView;
    this.icon = icon;
    this.imgSetting = imgSetting;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater stays false whatever attachToParent is. Attaching is
    // therefore done once, by addView below, and only when requested.
    View root = inflater.inflate(R.layout.item_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alarmSum;
      TextView alarmSum = rootView.findViewById(id);
      if (alarmSum == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A failure on any earlier id skips this lookup, so each call reports at most one missing
      // view.
      id = R.id.imgSetting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemFacilityBinding((LinearLayout) rootView, alarmSum, cardView, icon, imgSetting,
          name, time);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
