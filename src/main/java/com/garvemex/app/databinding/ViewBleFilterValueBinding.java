/*
 * Connects the view_ble_filter_value layout, rooted in a ViewBleFilterValue, to code: three text
 * views, an image view and a LinearLayout are found by id and kept as public final fields beside
 * the root. inflate builds the layout and feeds its root to bind, which also accepts a view
 * inflated elsewhere. Either path ends in a complete holder or in a NullPointerException naming
 * the first id not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.ble.ViewBleFilterValue;

public final class ViewBleFilterValueBinding implements ViewBinding {
  @NonNull
  private final ViewBleFilterValue rootView;

  /**
   * Typed as TextView; bind casts whatever view carries this id to TextView, so a view of an
   * unrelated type there throws ClassCastException.
   */
  @NonNull
  public final TextView bleFilterValueEd;

  @NonNull
  public final ImageView bleFilterValueImg;

  @NonNull
  public final TextView bleFilterValueTV;

  @NonNull
  public final TextView bleFilterValueTV1;

  @NonNull
  public final LinearLayout poultryTypeLinearLayout;

  /**
   * Holds the same ViewBleFilterValue as rootView.
   */
  @NonNull
  public final ViewBleFilterValue viewBleFilterValue;

  private ViewBleFilterValueBinding(@NonNull final ViewBleFilterValue rootView,
      @NonNull final TextView bleFilterValueEd, @NonNull final ImageView bleFilterValueImg,
      @NonNull final TextView bleFilterValueTV, @NonNull final TextView bleFilterValueTV1,
      @NonNull final LinearLayout poultryTypeLinearLayout,
      @NonNull final ViewBleFilterValue viewBleFilterValue) {
    this.rootView = rootView;
    this.bleFilterValueEd = bleFilterValueEd;
    this.bleFilterValueImg = bleFilterValueImg;
    this.bleFilterValueTV = bleFilterValueTV;
    this.bleFilterValueTV1 = bleFilterValueTV1;
    this.poultryTypeLinearLayout = poultryTypeLinearLayout;
    this.viewBleFilterValue = viewBleFilterValue;
  }

  @Override
  @NonNull
  public ViewBleFilterValue getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBleFilterValueBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBleFilterValueBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so the returned value is the layout root; attaching with addView
    // afterwards needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_ble_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBleFilterValueBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Five lookups run in order from bleFilterValueEd to poultryTypeLinearLayout;
      // bleFilterValueTV and bleFilterValueTV1 are separate ids, so each must exist on its own.
      id = R.id.bleFilterValueEd;
      final TextView bleFilterValueEd = (TextView) rootView.findViewById(id);
      if (bleFilterValueEd == null) {
        break missingId;
      }

      id = R.id.bleFilterValueImg;
      final ImageView bleFilterValueImg = (ImageView) rootView.findViewById(id);
      if (bleFilterValueImg == null) {
        break missingId;
      }

      id = R.id.bleFilterValueTV;
      final TextView bleFilterValueTV = (TextView) rootView.findViewById(id);
      if (bleFilterValueTV == null) {
        break missingId;
      }

      id = R.id.bleFilterValueTV1;
      final TextView bleFilterValueTV1 = (TextView) rootView.findViewById(id);
      if (bleFilterValueTV1 == null) {
        break missingId;
      }

      id = R.id.poultryTypeLinearLayout;
      final LinearLayout poultryTypeLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (poultryTypeLinearLayout == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      final ViewBleFilterValue viewBleFilterValue = (ViewBleFilterValue) rootView;

      // The root is passed twice, once as rootView and once as viewBleFilterValue, so both
      // references always point to the same object.
      return new ViewBleFilterValueBinding((ViewBleFilterValue) rootView, bleFilterValueEd,
          bleFilterValueImg, bleFilterValueTV, bleFilterValueTV1, poultryTypeLinearLayout,
          viewBleFilterValue);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
