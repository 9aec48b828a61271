/*
 * Collects the item_heat1_fx layout's ten child views (three LinearLayouts, five EditTextBase
 * fields, a TextView and an I18nUnitTextView) into final typed fields. Both inflate overloads
 * build the tree and forward to bind. bind resolves every child by ID in constructor order, stops
 * at the first one absent, and otherwise builds the binding through the private constructor.
 * Instances stay tied to the one view tree passed to bind.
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

public final class ItemHeat1FxBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineReferenceTempType;

  @NonNull
  public final LinearLayout linearNoWarnOffsetFlag1;

  @NonNull
  public final EditTextBase maxHeatOffset;

  @NonNull
  public final EditTextBase maxOut;

  @NonNull
  public final EditTextBase minOut;

  @NonNull
  public final EditTextBase offOffset;

  @NonNull
  public final EditTextBase onOffset;

  @NonNull
  public final TextView referenceTempType;

  /**
   * Declared with the app's I18nUnitTextView type, so the view under R.id.sum_title must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final I18nUnitTextView sumTitle;

  /**
   * Private, so bind is the only path to an instance, and each of its eleven arguments has been
   * checked as non-null.
   */
  private ItemHeat1FxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineReferenceTempType, @NonNull LinearLayout linearNoWarnOffsetFlag1,
      @NonNull EditTextBase maxHeatOffset, @NonNull EditTextBase maxOut,
      @NonNull EditTextBase minOut, @NonNull EditTextBase offOffset, @NonNull EditTextBase onOffset,
      @NonNull TextView referenceTempType, @NonNull I18nUnitTextView sumTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.lineReferenceTempType = lineReferenceTempType;
    this.linearNoWarnOffsetFlag1 = linearNoWarnOffsetFlag1;
    this.maxHeatOffset = maxHeatOffset;
    this.maxOut = maxOut;
    this.minOut = minOut;
    this.offOffset = offOffset;
    this.onOffset = onOffset;
    this.referenceTempType = referenceTempType;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeat1FxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeat1FxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the parent, if any, only supplies
    // LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.item_heat1_fx, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeat1FxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow constructor order, so if both line1 and sumTitle are absent, only line1 is
      // reported.
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineReferenceTempType;
      LinearLayout lineReferenceTempType = rootView.findViewById(id);
      if (lineReferenceTempType == null) {
        break missingId;
      }

      id = R.id.linearNoWarnOffsetFlag1;
      LinearLayout linearNoWarnOffsetFlag1 = rootView.findViewById(id);
      if (linearNoWarnOffsetFlag1 == null) {
        break missingId;
      }

      id = R.id.maxHeatOffset;
      EditTextBase maxHeatOffset = rootView.findViewById(id);
      if (maxHeatOffset == null) {
        break missingId;
      }

      id = R.id.maxOut;
      EditTextBase maxOut = rootView.findViewById(id);
      if (maxOut == null) {
        break missingId;
      }

      id = R.id.minOut;
      EditTextBase minOut = rootView.findViewById(id);
      if (minOut == null) {
        break missingId;
      }

      id = R.id.offOffset;
      EditTextBase offOffset = rootView.findViewById(id);
      if (offOffset == null) {
        break missingId;
      }

      id = R.id.onOffset;
      EditTextBase onOffset = rootView.findViewById(id);
      if (onOffset == null) {
        break missingId;
      }

      // A plain TextView, unlike the EditTextBase inputs before it, so callers get only the
      // TextView API on it.
      id = R.id.referenceTempType;
      TextView referenceTempType = rootView.findViewById(id);
      if (referenceTempType == null) {
        break missingId;
      }

      // The field is sumTitle but the layout ID is sum_title.
      id = R.id.sum_title;
      I18nUnitTextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemHeat1FxBinding((LinearLayout) rootView, line1, lineReferenceTempType,
          linearNoWarnOffsetFlag1, maxHeatOffset, maxOut, minOut, offOffset, onOffset,
          referenceTempType, sumTitle);
    }
    // id holds the ID that returned null, and getResourceName renders it as package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
