/*
 * Holds typed references to the views of the item_day_night_fx layout. Both inflate overloads
 * delegate to bind, which finds each of the seven children by ID in field order. If any child is
 * missing, bind throws a NullPointerException naming the first absent ID, so a constructed
 * instance always has every field set.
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

public final class ItemDayNightFxBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase adjustNum;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase offsetTemp;

  @NonNull
  public final TextView startTime;

  /**
   * Looked up by the snake-case ID sum_title, while every other field here uses a camel-case ID of
   * the same spelling as the field.
   */
  @NonNull
  public final TextView sumTitle;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private ItemDayNightFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase adjustNum,
      @NonNull EditTextBase dayAge, @NonNull TextView endTime, @NonNull LinearLayout line1,
      @NonNull EditTextBase offsetTemp, @NonNull TextView startTime, @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.adjustNum = adjustNum;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.line1 = line1;
    this.offsetTemp = offsetTemp;
    this.startTime = startTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayNightFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is deliberately kept out of the inflater call and done afterwards; this requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemDayNightFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_night_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching the subtree, so on failure id names the culprit. If
   * offsetTemp is missing, for example, adjustNum, dayAge, endTime and line1 pass, and the
   * exception names R.id.offsetTemp without checking startTime or sum_title.
   */
  @NonNull
  public static ItemDayNightFxBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adjustNum;
      // A view under this ID that is not an EditTextBase fails with ClassCastException at this
      // assignment, not through the missing-view path.
      EditTextBase adjustNum = rootView.findViewById(id);
      if (adjustNum == null) {
        break missingId;
      }

      id = R.id.dayAge;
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

      id = R.id.offsetTemp;
      EditTextBase offsetTemp = rootView.findViewById(id);
      if (offsetTemp == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemDayNightFxBinding((LinearLayout) rootView, adjustNum, dayAge, endTime, line1,
          offsetTemp, startTime, sumTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the message points
    // at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
