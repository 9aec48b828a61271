/*
 * Wraps the item_home_area layout, whose root must be a RelativeLayout, and exposes five TextViews
 * and one LinearLayout as final fields. Every creation path goes through bind, which finds the six
 * children by id in a fixed order. If a child is absent, bind reports it by name instead of
 * returning a partly filled binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemHomeAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView breeType;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView deadNum;

  @NonNull
  public final TextView deptName;

  /**
   * Bound from the view with id linear_bg; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView weedNum;

  private ItemHomeAreaBinding(@NonNull RelativeLayout rootView, @NonNull TextView breeType,
      @NonNull TextView dayAge, @NonNull TextView deadNum, @NonNull TextView deptName,
      @NonNull LinearLayout linearBg, @NonNull TextView weedNum) {
    this.rootView = rootView;
    this.breeType = breeType;
    this.dayAge = dayAge;
    this.deadNum = deadNum;
    this.deptName = deptName;
    this.linearBg = linearBg;
    this.weedNum = weedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root, not the parent, comes back from this call, because attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.item_home_area, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since it is used only when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.breeType;
      // Each lookup overwrites id first, so a null result leaves exactly that view's id for the
      // error below.
      TextView breeType = rootView.findViewById(id);
      if (breeType == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.deadNum;
      TextView deadNum = rootView.findViewById(id);
      if (deadNum == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this id is in snake case, so a rename in the layout
      // must keep linear_bg or change this line.
      id = R.id.linear_bg;
      LinearLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.weedNum;
      TextView weedNum = rootView.findViewById(id);
      if (weedNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a layout with another
      // root type throws ClassCastException here.
      return new ItemHomeAreaBinding((RelativeLayout) rootView, breeType, dayAge, deadNum, deptName,
          linearBg, weedNum);
    }
    // Runs only after a break, naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
