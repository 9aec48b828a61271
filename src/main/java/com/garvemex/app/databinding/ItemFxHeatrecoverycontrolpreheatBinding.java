/*
 * Holds typed references to the views of the item_fx_heatrecoverycontrolpreheat layout, so callers
 * can read and write them without doing their own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves nine child views by ID and hands them, with the root, to
 * the private constructor. bind can also be called directly on a view inflated elsewhere. Every
 * field is final and set once, so an instance stays tied to the one view tree it was built from.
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

public final class ItemFxHeatrecoverycontrolpreheatBinding implements ViewBinding {
  /**
   * Root of the layout. It stays private and is exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineMaxOffset;

  @NonNull
  public final LinearLayout lineOut;

  @NonNull
  public final EditTextBase maxHeatTemp;

  @NonNull
  public final EditTextBase maxOut;

  @NonNull
  public final EditTextBase minOut;

  @NonNull
  public final EditTextBase openTime;

  @NonNull
  public final EditTextBase startTemp;

  @NonNull
  public final EditTextBase stopTemp;

  @NonNull
  public final EditTextBase stopTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemFxHeatrecoverycontrolpreheatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineMaxOffset, @NonNull LinearLayout lineOut,
      @NonNull EditTextBase maxHeatTemp, @NonNull EditTextBase maxOut, @NonNull EditTextBase minOut,
      @NonNull EditTextBase openTime, @NonNull EditTextBase startTemp,
      @NonNull EditTextBase stopTemp, @NonNull EditTextBase stopTime) {
    this.rootView = rootView;
    this.lineMaxOffset = lineMaxOffset;
    this.lineOut = lineOut;
    this.maxHeatTemp = maxHeatTemp;
    this.maxOut = maxOut;
    this.minOut = minOut;
    this.openTime = openTime;
    this.startTemp = startTemp;
    this.stopTemp = stopTemp;
    this.stopTime = stopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxHeatrecoverycontrolpreheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes produce no LayoutParams and nothing
    // is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxHeatrecoverycontrolpreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. The parent only supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_fx_heatrecoverycontrolpreheat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxHeatrecoverycontrolpreheatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lineMaxOffset;
      LinearLayout lineMaxOffset = rootView.findViewById(id);
      if (lineMaxOffset == null) {
        break missingId;
      }

      id = R.id.lineOut;
      LinearLayout lineOut = rootView.findViewById(id);
      if (lineOut == null) {
        break missingId;
      }

      id = R.id.maxHeatTemp;
      EditTextBase maxHeatTemp = rootView.findViewById(id);
      if (maxHeatTemp == null) {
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

      id = R.id.openTime;
      EditTextBase openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.startTemp;
      EditTextBase startTemp = rootView.findViewById(id);
      if (startTemp == null) {
        break missingId;
      }

      id = R.id.stopTemp;
      EditTextBase stopTemp = rootView.findViewById(id);
      if (stopTemp == null) {
        break missingId;
      }

      id = R.id.stopTime;
      EditTextBase stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemFxHeatrecoverycontrolpreheatBinding((LinearLayout) rootView, lineMaxOffset,
          lineOut, maxHeatTemp, maxOut, minOut, openTime, startTemp, stopTemp, stopTime);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, a
    // layout lacking stopTime passes eight lookups, fails the ninth, and getResourceName turns
    // that ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
