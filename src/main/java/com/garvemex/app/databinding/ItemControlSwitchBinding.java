/*
 * Gives typed access to the eight child views of the item_control_switch layout, whose root must
 * be a LinearLayout. Four inputs use the app's EditTextBase class, two labels use its
 * I18nUnitTextView class, and startTime and endTime are plain TextViews. Both inflate methods
 * create the tree and hand the root to bind, which finds every child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The private constructor is
 * reached only from bind, so an instance never holds a null view.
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

public final class ItemControlSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditTextBase offTemp;

  @NonNull
  public final EditTextBase offTime;

  @NonNull
  public final EditTextBase onTemp;

  @NonNull
  public final EditTextBase onTime;

  @NonNull
  public final TextView startTime;

  /**
   * Found in bind under the id tv_type1, as tvType2 is under tv_type2; the field names differ from
   * the id spelling, so a text search for one will not match the other.
   */
  @NonNull
  public final I18nUnitTextView tvType1;

  @NonNull
  public final I18nUnitTextView tvType2;

  private ItemControlSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull EditTextBase offTemp, @NonNull EditTextBase offTime, @NonNull EditTextBase onTemp,
      @NonNull EditTextBase onTime, @NonNull TextView startTime,
      @NonNull I18nUnitTextView tvType1, @NonNull I18nUnitTextView tvType2) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.offTemp = offTemp;
    this.offTime = offTime;
    this.onTemp = onTemp;
    this.onTime = onTime;
    this.startTime = startTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but the inflater does not attach to it, so the
    // returned view is the layout root; the if below attaches it only on request.
    View root = inflater.inflate(R.layout.item_control_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup writes id first, so a break leaves the failed id in place; with onTemp and
    // tv_type2 both absent, onTemp is checked earlier and named.
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.offTemp;
      EditTextBase offTemp = rootView.findViewById(id);
      if (offTemp == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTemp;
      EditTextBase onTemp = rootView.findViewById(id);
      if (onTemp == null) {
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

      return new ItemControlSwitchBinding((LinearLayout) rootView, endTime, offTemp, offTime,
          onTemp, onTime, startTime, tvType1, tvType2);
    }
    // Reached only by a break; the numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
