/*
 * Inflates the item_spray_fx layout and binds its LinearLayout root plus seven named descendants
 * to final fields. Three of those fields use the project's EditTextBase type; the rest are
 * TextView or LinearLayout. Both inflate overloads lead into bind, which looks up each id in a
 * fixed order and returns a binding only when all of them are present.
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

public final class ItemSprayFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase openTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditTextBase stopTime;

  @NonNull
  public final TextView sumTitle;

  private ItemSprayFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull TextView endTime, @NonNull LinearLayout line1, @NonNull EditTextBase openTime,
      @NonNull TextView startTime, @NonNull EditTextBase stopTime, @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.line1 = line1;
    this.openTime = openTime;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSprayFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSprayFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to get layout params, but the inflater never attaches
    // it. Attaching, when requested, is the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spray_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSprayFxBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup fails, control jumps past the return to the exception below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.dayAge;
      // The lookup result is assigned straight to EditTextBase. If the layout puts a different
      // view type under this id, the implicit cast throws ClassCastException instead of the
      // missing-id error.
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.openTime;
      EditTextBase openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      EditTextBase stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      // The resource id is in snake case while the field is in camel case, so searching for one
      // name will not find the other.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout; getRoot later returns this
      // same reference.
      return new ItemSprayFxBinding((LinearLayout) rootView, dayAge, endTime, line1, openTime,
          startTime, stopTime, sumTitle);
    }
    // The message carries the resource name of the first missing view, in the order of the lookups
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
