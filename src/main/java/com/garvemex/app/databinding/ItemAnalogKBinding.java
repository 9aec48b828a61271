/*
 * Binds the item_analog_k layout to a holder exposing two EditTextBase inputs, ranges and
 * tempDiff, and one I18nUnitTextView, titleTv. inflate builds the views and calls bind, which
 * finds each child by ID in that order and fails fast on the first one not found.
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

public final class ItemAnalogKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase ranges;

  @NonNull
  public final EditTextBase tempDiff;

  @NonNull
  public final I18nUnitTextView titleTv;

  private ItemAnalogKBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase ranges,
      @NonNull EditTextBase tempDiff, @NonNull I18nUnitTextView titleTv) {
    this.rootView = rootView;
    this.ranges = ranges;
    this.tempDiff = tempDiff;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalogKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalogKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analog_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking any of the three IDs throws here rather
    // than leaving a null field.
    return bind(root);
  }

  @NonNull
  public static ItemAnalogKBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ranges;
      EditTextBase ranges = rootView.findViewById(id);
      if (ranges == null) {
        break missingId;
      }

      id = R.id.tempDiff;
      EditTextBase tempDiff = rootView.findViewById(id);
      if (tempDiff == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to I18nUnitTextView on assignment. A view
      // with this ID of an incompatible type throws ClassCastException instead of reaching the
      // null check.
      id = R.id.titleTv;
      I18nUnitTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one.
      return new ItemAnalogKBinding((LinearLayout) rootView, ranges, tempDiff, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
