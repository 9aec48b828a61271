/*
 * Gives typed access to the nine children of a row layout whose root is a LinearLayout: four
 * EditTextBase inputs, two image views, two nested LinearLayouts and an I18nUnitTextView title.
 * Callers either inflate through one of the inflate overloads or hand an existing view to bind,
 * and both routes end in bind. bind resolves the nine children by id in a fixed order and fails
 * fast if any is absent. The resulting object only holds references, so reading or changing a
 * field acts directly on the live view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemHumidity310FxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditTextBase highHumiWarn;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linearNoWarnOffsetFlag1;

  @NonNull
  public final EditTextBase lowHumiWarn;

  @NonNull
  public final I18nUnitTextView sumTitle;

  @NonNull
  public final EditTextBase tarHumi;

  private ItemHumidity310FxBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull EditTextBase dayAge, @NonNull ImageView delete, @NonNull EditTextBase highHumiWarn,
      @NonNull LinearLayout line1, @NonNull LinearLayout linearNoWarnOffsetFlag1,
      @NonNull EditTextBase lowHumiWarn, @NonNull I18nUnitTextView sumTitle,
      @NonNull EditTextBase tarHumi) {
    this.rootView = rootView;
    this.add = add;
    this.dayAge = dayAge;
    this.delete = delete;
    this.highHumiWarn = highHumiWarn;
    this.line1 = line1;
    this.linearNoWarnOffsetFlag1 = linearNoWarnOffsetFlag1;
    this.lowHumiWarn = lowHumiWarn;
    this.sumTitle = sumTitle;
    this.tarHumi = tarHumi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHumidity310FxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHumidity310FxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_humidity310_fx, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHumidity310FxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check skips the constructor call and falls through to the throw below;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = (EditTextBase) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.highHumiWarn;
      EditTextBase highHumiWarn = (EditTextBase) rootView.findViewById(id);
      if (highHumiWarn == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearNoWarnOffsetFlag1;
      LinearLayout linearNoWarnOffsetFlag1 = (LinearLayout) rootView.findViewById(id);
      if (linearNoWarnOffsetFlag1 == null) {
        break missingId;
      }

      id = R.id.lowHumiWarn;
      EditTextBase lowHumiWarn = (EditTextBase) rootView.findViewById(id);
      if (lowHumiWarn == null) {
        break missingId;
      }

      // The layout id is sum_title while the field is sumTitle, so a text search for either
      // spelling alone will not find the other.
      id = R.id.sum_title;
      I18nUnitTextView sumTitle = (I18nUnitTextView) rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.tarHumi;
      EditTextBase tarHumi = (EditTextBase) rootView.findViewById(id);
      if (tarHumi == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type makes
      // this throw ClassCastException instead of the NullPointerException below.
      return new ItemHumidity310FxBinding((LinearLayout) rootView, add, dayAge, delete,
          highHumiWarn, line1, linearNoWarnOffsetFlag1, lowHumiWarn, sumTitle, tarHumi);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tarHumi when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
