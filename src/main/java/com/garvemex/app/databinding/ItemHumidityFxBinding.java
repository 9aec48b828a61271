/*
 * Gives typed access to the nine children of a row layout whose root is a LinearLayout, covering
 * four EditTextBase fields, two image views, two nested LinearLayouts and an I18nUnitTextView.
 * inflate builds the view tree from item_humidity_fx and passes it to bind, and bind can also wrap
 * a tree the caller already holds. Because bind checks every child before the constructor runs, a
 * returned binding never has a null field. Since every field is final, each one stays tied to the
 * same view for the binding's whole life.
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

public final class ItemHumidityFxBinding implements ViewBinding {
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

  private ItemHumidityFxBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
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
  public static ItemHumidityFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHumidityFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so it returns the inflated root itself; with true it
    // would return the parent, and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.item_humidity_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHumidityFxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in declaration order: if both dayAge and tarHumi were missing, dayAge is hit
    // first and becomes the reported id.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.dayAge;
      // findViewById also matches the root itself and any nested descendant, and the cast throws
      // ClassCastException if the view found under this id is not an EditTextBase.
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

      return new ItemHumidityFxBinding((LinearLayout) rootView, add, dayAge, delete, highHumiWarn,
          line1, linearNoWarnOffsetFlag1, lowHumiWarn, sumTitle, tarHumi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
