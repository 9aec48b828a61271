/*
 * Binds the item_airquality_fx layout to typed view references: inflate builds the view tree and
 * hands its root to bind, which looks up eight child views by id and passes them with the root to
 * the private constructor. Bind checks the ids in a fixed order and stops at the first one that is
 * absent, so a returned instance has every field set. The root must be a LinearLayout, because
 * bind casts it without a check.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemAirqualityFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase co2;

  @NonNull
  public final LinearLayout co2LinearLayout;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final EditTextBase humi;

  @NonNull
  public final LinearLayout humiLinearLayout;

  @NonNull
  public final LinearLayout nH3LinearLayout;

  @NonNull
  public final EditTextBase nh3;

  @NonNull
  public final I18nUnitTextView sumTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores the views it is given
   * without checking them.
   */
  private ItemAirqualityFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase co2,
      @NonNull LinearLayout co2LinearLayout, @NonNull EditTextBase dayAge,
      @NonNull EditTextBase humi, @NonNull LinearLayout humiLinearLayout,
      @NonNull LinearLayout nH3LinearLayout, @NonNull EditTextBase nh3,
      @NonNull I18nUnitTextView sumTitle) {
    this.rootView = rootView;
    this.co2 = co2;
    this.co2LinearLayout = co2LinearLayout;
    this.dayAge = dayAge;
    this.humi = humi;
    this.humiLinearLayout = humiLinearLayout;
    this.nH3LinearLayout = nH3LinearLayout;
    this.nh3 = nh3;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirqualityFxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirqualityFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the next step; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_airquality_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirqualityFxBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so on a break id names the first missing view; for
    // example, if co2 and co2LinearLayout exist but dayAge does not, the message names dayAge, and
    // humi onward are never searched.
    missingId: {
      id = R.id.co2;
      EditTextBase co2 = rootView.findViewById(id);
      if (co2 == null) {
        break missingId;
      }

      id = R.id.co2LinearLayout;
      LinearLayout co2LinearLayout = rootView.findViewById(id);
      if (co2LinearLayout == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.humi;
      EditTextBase humi = rootView.findViewById(id);
      if (humi == null) {
        break missingId;
      }

      id = R.id.humiLinearLayout;
      LinearLayout humiLinearLayout = rootView.findViewById(id);
      if (humiLinearLayout == null) {
        break missingId;
      }

      id = R.id.nH3LinearLayout;
      LinearLayout nH3LinearLayout = rootView.findViewById(id);
      if (nH3LinearLayout == null) {
        break missingId;
      }

      id = R.id.nh3;
      EditTextBase nh3 = rootView.findViewById(id);
      if (nh3 == null) {
        break missingId;
      }

      id = R.id.sum_title;
      I18nUnitTextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      return new ItemAirqualityFxBinding((LinearLayout) rootView, co2, co2LinearLayout, dayAge,
          humi, humiLinearLayout, nH3LinearLayout, nh3, sumTitle);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.garvemex.app:id/sum_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
