/*
 * Binds the item_iot_weater layout, a LinearLayout root with three TextViews (date, highTemp and
 * lowTemp) and an ImageView, tqIcon. bind looks these up in that order and stops at the first
 * absent one, raising an error that names it. inflate just creates the layout and hands its root
 * to bind.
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

public final class ItemIotWeaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView highTemp;

  @NonNull
  public final TextView lowTemp;

  @NonNull
  public final ImageView tqIcon;

  /**
   * Stores the views as given; bind has already checked each for null.
   */
  private ItemIotWeaterBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView highTemp, @NonNull TextView lowTemp, @NonNull ImageView tqIcon) {
    this.rootView = rootView;
    this.date = date;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
    this.tqIcon = tqIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotWeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotWeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_iot_weater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotWeaterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // For example, if tq_icon is absent while the others exist, three lookups succeed, id is left
    // as R.id.tq_icon, and the break sends that id to the error path.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.highTemp;
      TextView highTemp = (TextView) rootView.findViewById(id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.lowTemp;
      TextView lowTemp = (TextView) rootView.findViewById(id);
      if (lowTemp == null) {
        break missingId;
      }

      id = R.id.tq_icon;
      ImageView tqIcon = (ImageView) rootView.findViewById(id);
      if (tqIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemIotWeaterBinding((LinearLayout) rootView, date, highTemp, lowTemp, tqIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
