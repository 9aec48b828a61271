/*
 * Binds the item_upward_incubation_add_item layout, one row with batch ID, day age, egg count and
 * ID texts under a LinearLayout root. The inflate overloads create the tree and end in bind, and
 * bind also accepts an existing root. bind resolves the four text views by ID in order, then
 * reuses the root as linearBg. Every field is final, so one binding maps to one inflated row.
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

public final class ItemUpwardIncubationAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  /**
   * Shares the dayAge ID with the timer layouts but is typed as TextView here. Whatever view this
   * layout holds under that ID must be assignable to TextView.
   */
  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout linearBg;

  private ItemUpwardIncubationAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchId, @NonNull TextView dayAge, @NonNull TextView eggCount,
      @NonNull TextView id, @NonNull LinearLayout linearBg) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.dayAge = dayAge;
    this.eggCount = eggCount;
    this.id = id;
    this.linearBg = linearBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpwardIncubationAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params, so the row's own layout attributes
    // are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpwardIncubationAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the row root for bind. A true attachToParent
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_upward_incubation_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpwardIncubationAddItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order batchId, dayAge, eggCount, id, and the first missing ID throws. For
    // example, a layout lacking eggCount and id reports only eggCount.
    TextView batchId = rootView.findViewById(R.id.batchId);
    if (batchId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.batchId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView dayAge = rootView.findViewById(R.id.dayAge);
    if (dayAge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dayAge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView eggCount = rootView.findViewById(R.id.eggCount);
    if (eggCount == null) {
      String missingId = rootView.getResources().getResourceName(R.id.eggCount);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The resource ID is literally named id. The local variable of the same name holds the found
    // view, not the number.
    TextView id = rootView.findViewById(R.id.id);
    if (id == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // linearBg is the root cast to LinearLayout, so it and rootView are the same view. A root of
    // another type throws ClassCastException only after all four lookups succeed.
    LinearLayout linearBg = (LinearLayout) rootView;

    return new ItemUpwardIncubationAddItemBinding((LinearLayout) rootView, batchId, dayAge,
        eggCount, id, linearBg);
  }
}
