/*
 * Holds the add, days and remark TextViews and the rightIcon ImageView of the item_chicken_info
 * layout. inflate creates the layout and routes it through bind, the only path to the private
 * constructor, so every instance has been checked to contain all four views. Lookups run in a
 * fixed order. The first absent one ends the search with a NullPointerException naming its
 * resource.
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

public final class ItemChickenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView rightIcon;

  private ItemChickenInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView days, @NonNull TextView remark, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.add = add;
    this.days = days;
    this.remark = remark;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. Attaching is a separate step that runs only when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chicken_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickenInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The layout id is right_icon while the field is rightIcon. A missing view is reported under
      // the layout name, ending in id/right_icon.
      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all four lookups, so a different root type throws
      // ClassCastException here.
      return new ItemChickenInfoBinding((LinearLayout) rootView, add, days, remark, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
