/*
 * Binds the item_timer_fx layout so callers reach its dayAge input, start and end time text,
 * summary title and the inner line1 row directly. Both inflate overloads create the tree and end
 * in bind, and bind also accepts an existing root. bind resolves five children by ID in a fixed
 * order and throws on the first one missing. The fields are final, so one binding always describes
 * one inflated row.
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

public final class ItemTimerFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

  /**
   * Unlike the timer row's line field, line1 is a child found by ID, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sumTitle;

  private ItemTimerFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull TextView endTime, @NonNull LinearLayout line1, @NonNull TextView startTime,
      @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.line1 = line1;
    this.startTime = startTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerFxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, which is what bind needs.
    // attachToParent true then requires parent to be non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_timer_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerFxBinding bind(@NonNull View rootView) {
    // Each lookup searches the root and its descendants. A view found under the ID must be
    // assignable to the declared type, or the assignment throws ClassCastException.
    EditTextBase dayAge = rootView.findViewById(R.id.dayAge);
    if (dayAge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dayAge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView endTime = rootView.findViewById(R.id.endTime);
    if (endTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.endTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout line1 = rootView.findViewById(R.id.line1);
    if (line1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.line1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView startTime = rootView.findViewById(R.id.startTime);
    if (startTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.startTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sumTitle = rootView.findViewById(R.id.sum_title);
    if (sumTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sum_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here, after all five lookups succeed, so a non-LinearLayout root is
    // reported only once every ID has been found.
    return new ItemTimerFxBinding((LinearLayout) rootView, dayAge, endTime, line1, startTime,
        sumTitle);
  }
}
