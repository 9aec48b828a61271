/*
 * Binds the views of the fragment_fx_usedinfo_warn layout to final fields, so callers reach them
 * without repeating lookups. Both inflate overloads load the layout and hand its root to bind.
 * bind looks up ten required child views in a fixed order and stops at the first one that is
 * absent. The root must be a LinearLayout, because bind casts it to one. Only bind creates
 * instances, so every field is set exactly once and is never null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFxUsedinfoWarnBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. Callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase emptyFoodWarn;

  @NonNull
  public final EditTextBase fillFoodWarn;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase noWaterWarn;

  /**
   * The two time views are plain TextViews. All other value fields here are EditTextBase.
   */
  @NonNull
  public final TextView noWaterWarnEndTime;

  @NonNull
  public final TextView noWaterWarnStartTime;

  @NonNull
  public final EditTextBase overflowWaterWarn;

  @NonNull
  public final EditTextBase overpressureWarn;

  @NonNull
  public final EditTextBase undervoltageWarn;

  /**
   * The constructor is private, so bind is the only way to build an instance. bind checks every
   * view before calling it.
   */
  private FragmentFxUsedinfoWarnBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase emptyFoodWarn, @NonNull EditTextBase fillFoodWarn,
      @NonNull LinearLayout line1, @NonNull EditTextBase noWaterWarn,
      @NonNull TextView noWaterWarnEndTime, @NonNull TextView noWaterWarnStartTime,
      @NonNull EditTextBase overflowWaterWarn, @NonNull EditTextBase overpressureWarn,
      @NonNull EditTextBase undervoltageWarn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyFoodWarn = emptyFoodWarn;
    this.fillFoodWarn = fillFoodWarn;
    this.line1 = line1;
    this.noWaterWarn = noWaterWarn;
    this.noWaterWarnEndTime = noWaterWarnEndTime;
    this.noWaterWarnStartTime = noWaterWarnStartTime;
    this.overflowWaterWarn = overflowWaterWarn;
    this.overpressureWarn = overpressureWarn;
    this.undervoltageWarn = undervoltageWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxUsedinfoWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxUsedinfoWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens in the explicit addView below.
    // Passing parent still lets the inflater build matching layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fx_usedinfo_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxUsedinfoWarnBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. A failed lookup breaks out with id still set to
    // that value, so the error names the first missing view in this lookup order.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emptyFoodWarn;
      EditTextBase emptyFoodWarn = rootView.findViewById(id);
      if (emptyFoodWarn == null) {
        break missingId;
      }

      id = R.id.fillFoodWarn;
      EditTextBase fillFoodWarn = rootView.findViewById(id);
      if (fillFoodWarn == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.noWaterWarn;
      EditTextBase noWaterWarn = rootView.findViewById(id);
      if (noWaterWarn == null) {
        break missingId;
      }

      id = R.id.noWaterWarnEndTime;
      TextView noWaterWarnEndTime = rootView.findViewById(id);
      if (noWaterWarnEndTime == null) {
        break missingId;
      }

      id = R.id.noWaterWarnStartTime;
      TextView noWaterWarnStartTime = rootView.findViewById(id);
      if (noWaterWarnStartTime == null) {
        break missingId;
      }

      id = R.id.overflowWaterWarn;
      EditTextBase overflowWaterWarn = rootView.findViewById(id);
      if (overflowWaterWarn == null) {
        break missingId;
      }

      id = R.id.overpressureWarn;
      EditTextBase overpressureWarn = rootView.findViewById(id);
      if (overpressureWarn == null) {
        break missingId;
      }

      id = R.id.undervoltageWarn;
      EditTextBase undervoltageWarn = rootView.findViewById(id);
      if (undervoltageWarn == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FragmentFxUsedinfoWarnBinding((LinearLayout) rootView, cardView, emptyFoodWarn,
          fillFoodWarn, line1, noWaterWarn, noWaterWarnEndTime, noWaterWarnStartTime,
          overflowWaterWarn, overpressureWarn, undervoltageWarn);
    }
    // For example, if fillFoodWarn is absent, id still equals R.id.fillFoodWarn. The message then
    // ends with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
