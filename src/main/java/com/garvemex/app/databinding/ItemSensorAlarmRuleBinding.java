/*
 * Holds typed references to the views of the item_sensor_alarm_rule layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate method or pass an already
 * inflated view to bind. Both routes end in bind, which looks up each required child by ID and
 * stops at the first one that is missing. The finished object keeps the root and six child views
 * in final fields, so it reflects the view tree as it was when bound.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemSensorAlarmRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only through bind, which casts the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout dayAgeL;

  @NonNull
  public final TextView operation;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView typeName;

  private ItemSensorAlarmRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout dayAgeL, @NonNull TextView operation,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvDayAge,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.add = add;
    this.dayAgeL = dayAgeL;
    this.operation = operation;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvDayAge = tvDayAge;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorAlarmRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorAlarmRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done below instead. When attachToParent is true, the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_sensor_alarm_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorAlarmRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break the ID still held is the one that was
    // not found. The lookups run in a fixed order, so if add and typeName are both absent, add is
    // the one reported.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.dayAgeL;
      LinearLayout dayAgeL = rootView.findViewById(id);
      if (dayAgeL == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = rootView.findViewById(id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dayAge;
      TextView tvDayAge = rootView.findViewById(id);
      if (tvDayAge == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemSensorAlarmRuleBinding((LinearLayout) rootView, add, dayAgeL, operation,
          swipeRecyclerView, tvDayAge, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
