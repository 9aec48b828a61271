/*
 * Holds typed references to the views of the item_d20_relay_fan layout, so callers can reach each
 * child without repeated lookups. Callers get an instance in one of two ways: through either
 * inflate overload, both of which end in bind, or by passing an already inflated root straight to
 * bind. bind resolves every child by ID and stops at the first one that is absent. Only after all
 * lookups succeed does it call the private constructor, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemD20RelayFanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Id;

  @NonNull
  public final ImageView imgTb;

  @NonNull
  public final ImageView imgXf;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RelativeLayout lineType;

  @NonNull
  public final EditTextBase offTempDiff;

  @NonNull
  public final EditTextBase offTime;

  @NonNull
  public final EditTextBase onTempDiff;

  @NonNull
  public final EditTextBase onTime;

  @NonNull
  public final I18nUnitTextView title1;

  @NonNull
  public final I18nUnitTextView title2;

  @NonNull
  public final TextView tvTime;

  /**
   * Resolved from the snake-case ID tv_type, unlike the camel-case IDs of the other fields, so a
   * rename of that ID in the layout must be matched in bind.
   */
  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemD20RelayFanBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull ImageView imgTb, @NonNull ImageView imgXf, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull RelativeLayout lineType,
      @NonNull EditTextBase offTempDiff, @NonNull EditTextBase offTime,
      @NonNull EditTextBase onTempDiff, @NonNull EditTextBase onTime,
      @NonNull I18nUnitTextView title1, @NonNull I18nUnitTextView title2, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.Id = Id;
    this.imgTb = imgTb;
    this.imgXf = imgXf;
    this.line1 = line1;
    this.line2 = line2;
    this.lineType = lineType;
    this.offTempDiff = offTempDiff;
    this.offTime = offTime;
    this.onTempDiff = onTempDiff;
    this.onTime = onTime;
    this.title1 = title1;
    this.title2 = title2;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to resolve against; use
   * the three-argument form when the item is placed in a ViewGroup.
   */
  @NonNull
  public static ItemD20RelayFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD20RelayFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent
    // type; attaching is done by hand below, and attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_d20_relay_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up in a fixed order with findViewById, which searches the whole subtree under
   * rootView. For example, if the layout lacks title2, every earlier lookup succeeds, id is left
   * holding R.id.title2, and the thrown message ends with its resource name in package:id/title2
   * form.
   */
  @NonNull
  public static ItemD20RelayFanBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Id;
      // findViewById is generic, so a view of an unrelated class under this ID fails here with
      // ClassCastException rather than with the missing-view message.
      TextView Id = rootView.findViewById(id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.imgTb;
      ImageView imgTb = rootView.findViewById(id);
      if (imgTb == null) {
        break missingId;
      }

      id = R.id.imgXf;
      ImageView imgXf = rootView.findViewById(id);
      if (imgXf == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineType;
      RelativeLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.offTempDiff;
      EditTextBase offTempDiff = rootView.findViewById(id);
      if (offTempDiff == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTempDiff;
      EditTextBase onTempDiff = rootView.findViewById(id);
      if (onTempDiff == null) {
        break missingId;
      }

      id = R.id.onTime;
      EditTextBase onTime = rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.title1;
      I18nUnitTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      I18nUnitTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException, which can only happen after every child lookup has passed.
      return new ItemD20RelayFanBinding((LinearLayout) rootView, Id, imgTb, imgXf, line1, line2,
          lineType, offTempDiff, offTime, onTempDiff, onTime, title1, title2, tvTime, tvType);
    }
    // Reached only through break, so id names the first absent view; later views are never
    // checked, and adding one missing ID back can expose the next missing one on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
