/*
 * Keeps typed references to ten views of the item_wetcurtaint_fx310 layout, whose root is a
 * LinearLayout. The fields, types and lookup ids are the same as in ItemWetcurtaintFxBinding; only
 * the layout resource differs. Both inflate overloads inflate the layout and pass the root to
 * bind. bind searches the tree for each id in turn and builds the binding only when all ten are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemWetcurtaintFx310Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

  /**
   * A nested container found by id like the others, not the root; rootView is held separately.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase maxHumi;

  @NonNull
  public final LinearLayout maxHumiLinearLayout;

  @NonNull
  public final EditTextBase openTime;

  @NonNull
  public final EditTextBase startOffset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditTextBase stopTime;

  /**
   * Filled from the resource id sum_title. The field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView sumTitle;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ItemWetcurtaintFx310Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull TextView endTime, @NonNull LinearLayout line1, @NonNull EditTextBase maxHumi,
      @NonNull LinearLayout maxHumiLinearLayout, @NonNull EditTextBase openTime,
      @NonNull EditTextBase startOffset, @NonNull TextView startTime, @NonNull EditTextBase stopTime,
      @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.line1 = line1;
    this.maxHumi = maxHumi;
    this.maxHumiLinearLayout = maxHumiLinearLayout;
    this.openTime = openTime;
    this.startOffset = startOffset;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemWetcurtaintFx310Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWetcurtaintFx310Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attachToParent is applied by hand
    // below. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_wetcurtaint_fx310, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWetcurtaintFx310Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants, so line1 and maxHumiLinearLayout may
    // themselves hold other bound views. If an id appears twice in the tree, only one match is
    // bound.
    missingId: {
      // Lookups run in a fixed order and id tracks the current one. If both maxHumi and stopTime
      // are missing, the break at maxHumi leaves id there and stopTime is never checked.
      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(R.id.dayAge);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(R.id.endTime);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.maxHumi;
      EditTextBase maxHumi = rootView.findViewById(R.id.maxHumi);
      if (maxHumi == null) {
        break missingId;
      }

      id = R.id.maxHumiLinearLayout;
      LinearLayout maxHumiLinearLayout = rootView.findViewById(R.id.maxHumiLinearLayout);
      if (maxHumiLinearLayout == null) {
        break missingId;
      }

      id = R.id.openTime;
      EditTextBase openTime = rootView.findViewById(R.id.openTime);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.startOffset;
      EditTextBase startOffset = rootView.findViewById(R.id.startOffset);
      if (startOffset == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(R.id.startTime);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      EditTextBase stopTime = rootView.findViewById(R.id.stopTime);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(R.id.sum_title);
      if (sumTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // ten children were found.
      return new ItemWetcurtaintFx310Binding((LinearLayout) rootView, dayAge, endTime, line1,
          maxHumi, maxHumiLinearLayout, openTime, startOffset, startTime, stopTime, sumTitle);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
