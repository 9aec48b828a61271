/*
 * Holds typed references to the views of the dialog_ble_add_house layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up ten
 * child views by id and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it hands all ten to the private constructor, so every public field of a returned
 * binding is non-null and final.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBleAddHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RelativeLayout houseNameRelativeLayout;

  @NonNull
  public final TextView poultryType;

  @NonNull
  public final RelativeLayout poultryTypeRelativeLayout;

  @NonNull
  public final TextView varietyId;

  @NonNull
  public final LinearLayout varietyIdLinearLayout;

  @NonNull
  public final RelativeLayout varietyIdRelativeLayout;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has
   * already been checked for null.
   */
  private DialogBleAddHouseBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull CardView cardView10, @NonNull ImageView close, @NonNull TextView houseName,
      @NonNull RelativeLayout houseNameRelativeLayout, @NonNull TextView poultryType,
      @NonNull RelativeLayout poultryTypeRelativeLayout, @NonNull TextView varietyId,
      @NonNull LinearLayout varietyIdLinearLayout, @NonNull RelativeLayout varietyIdRelativeLayout) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cardView10 = cardView10;
    this.close = close;
    this.houseName = houseName;
    this.houseNameRelativeLayout = houseNameRelativeLayout;
    this.poultryType = poultryType;
    this.poultryTypeRelativeLayout = poultryTypeRelativeLayout;
    this.varietyId = varietyId;
    this.varietyIdLinearLayout = varietyIdLinearLayout;
    this.varietyIdRelativeLayout = varietyIdRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add it to a dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent still supplies
    // the root's layout parameters, and attaching is done separately below with addView.
    View root = inflater.inflate(R.layout.dialog_ble_add_house, parent, false);
    // When attachToParent is true the parent must not be null, since parent.addView would then
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants and returns the first match, cast to
   * the declared type, so an id held by a view of another class throws ClassCastException.
   */
  @NonNull
  public static DialogBleAddHouseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup jumps straight past the constructor call to the error code below. Only
    // the return leaves the block normally, so if control reaches the code after it, id holds the
    // lookup that failed.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseNameRelativeLayout;
      RelativeLayout houseNameRelativeLayout = rootView.findViewById(id);
      if (houseNameRelativeLayout == null) {
        break missingId;
      }

      id = R.id.poultryType;
      TextView poultryType = rootView.findViewById(id);
      if (poultryType == null) {
        break missingId;
      }

      id = R.id.poultryTypeRelativeLayout;
      RelativeLayout poultryTypeRelativeLayout = rootView.findViewById(id);
      if (poultryTypeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.varietyId;
      TextView varietyId = rootView.findViewById(id);
      if (varietyId == null) {
        break missingId;
      }

      id = R.id.varietyIdLinearLayout;
      LinearLayout varietyIdLinearLayout = rootView.findViewById(id);
      if (varietyIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.varietyIdRelativeLayout;
      RelativeLayout varietyIdRelativeLayout = rootView.findViewById(id);
      if (varietyIdRelativeLayout == null) {
        break missingId;
      }

      // Assumes the passed view is itself a RelativeLayout; calling bind on an inner child of the
      // layout would throw ClassCastException here even if every lookup succeeded.
      return new DialogBleAddHouseBinding((RelativeLayout) rootView, affirm, cardView10, close,
          houseName, houseNameRelativeLayout, poultryType, poultryTypeRelativeLayout, varietyId,
          varietyIdLinearLayout, varietyIdRelativeLayout);
    }
    // getResourceName turns the numeric id into its full name, so a failed houseName lookup yields
    // a message ending in the form package:id/houseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
