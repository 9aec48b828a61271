/*
 * Keeps typed references to ten views of the item_wetcurtaint_fx layout, whose root is a
 * LinearLayout. The fields and lookup ids match ItemWetcurtaintFx310Binding; only the inflated
 * layout resource differs. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the ids one after another and builds the binding only if every view is present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemWetcurtaintFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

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
   * Bound from the resource id sum_title, while the other fields share their ids' names.
   */
  @NonNull
  public final TextView sumTitle;

  /**
   * Private, so the only way to get an instance is bind, which checks every view for null first.
   */
  private ItemWetcurtaintFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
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
    // Returns the LinearLayout given to bind, which holds all the bound views.
    return rootView;
  }

  @NonNull
  public static ItemWetcurtaintFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWetcurtaintFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The parent is added to below only when attachToParent is true, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wetcurtaint_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWetcurtaintFxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. For
    // example, if openTime is absent, the message names openTime even when later views are missing
    // too.
    missingId: {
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
      // Looked up anywhere in the tree, since findViewById searches all descendants of the root
      // and not only its direct children.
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

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new ItemWetcurtaintFxBinding((LinearLayout) rootView, dayAge, endTime, line1, maxHumi,
          maxHumiLinearLayout, openTime, startOffset, startTime, stopTime, sumTitle);
    }
    // getResourceName gives the full name, package:id/name, which is added to the fixed prefix of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
