/*
 * Gathers eleven views of the item_fan_warm layout under a LinearLayout root: five EditTextBase
 * inputs, two plain TextViews, three I18nUnitTextViews and the line5 LinearLayout. Both inflate
 * overloads create the tree and pass it to bind, which looks up the ids in the order endTime
 * through tv_type2 and leaves at the first miss. The holder is built only when every lookup
 * succeeded, so its public fields are never null.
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
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemFanWarmBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView endTime;

  @NonNull public final LinearLayout line5;

  @NonNull public final EditTextBase maxHumi;

  @NonNull public final EditTextBase offOffset;

  @NonNull public final EditTextBase offTime;

  @NonNull public final EditTextBase onOffset;

  @NonNull public final EditTextBase onTime;

  @NonNull public final TextView startTime;

  /**
   * The three fields of this type are found under tv_type, tv_type1 and tv_type2, ids that differ
   * from the field names by their underscores.
   */
  @NonNull public final I18nUnitTextView tvType;

  @NonNull public final I18nUnitTextView tvType1;

  @NonNull public final I18nUnitTextView tvType2;

  private ItemFanWarmBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout line5, @NonNull EditTextBase maxHumi, @NonNull EditTextBase offOffset,
      @NonNull EditTextBase offTime, @NonNull EditTextBase onOffset, @NonNull EditTextBase onTime,
      @NonNull TextView startTime, @NonNull I18nUnitTextView tvType,
      @NonNull I18nUnitTextView tvType1, @NonNull I18nUnitTextView tvType2) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.line5 = line5;
    this.maxHumi = maxHumi;
    this.offOffset = offOffset;
    this.offTime = offTime;
    this.onOffset = onOffset;
    this.onTime = onTime;
    this.startTime = startTime;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument overload's delegate, parent only informs layout parameters here. The
    // root is added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fan_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanWarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      // The assignment to EditTextBase casts the found view, so a view of another class under
      // maxHumi throws ClassCastException instead of breaking out.
      id = R.id.maxHumi;
      EditTextBase maxHumi = rootView.findViewById(id);
      if (maxHumi == null) {
        break missingId;
      }

      id = R.id.offOffset;
      EditTextBase offOffset = rootView.findViewById(id);
      if (offOffset == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onOffset;
      EditTextBase onOffset = rootView.findViewById(id);
      if (onOffset == null) {
        break missingId;
      }

      id = R.id.onTime;
      EditTextBase onTime = rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      I18nUnitTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      I18nUnitTextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      I18nUnitTextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      // Passes the root followed by the eleven views in declaration order, matching the
      // constructor's parameter list. Swapping two arguments of the same type would still compile
      // but mix up the fields.
      return new ItemFanWarmBinding((LinearLayout) rootView, endTime, line5, maxHumi, offOffset,
          offTime, onOffset, onTime, startTime, tvType, tvType1, tvType2);
    }
    // For example, if every view through onTime is present but startTime is missing, id holds
    // R.id.startTime and the exception message names startTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
