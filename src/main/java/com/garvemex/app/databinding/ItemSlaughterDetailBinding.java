/*
 * Inflates the item_slaughter_detail layout and keeps typed references to its root LinearLayout
 * and sixteen child views, so callers read and write those views through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which is the one place where every id is
 * resolved against the inflated tree. bind can also be called directly on a view that was inflated
 * elsewhere. All references are final and set once in the private constructor, so a binding stays
 * tied to the one view tree it was built from. If any required id is absent, bind throws before an
 * instance exists, so a returned binding never has a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemSlaughterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgCarcassWeight;

  @NonNull
  public final TextView avgGrossWeight;

  @NonNull
  public final LinearLayout carLinearLayout;

  @NonNull
  public final TextView carcassWeight;

  @NonNull
  public final TextView chickCount;

  @NonNull
  public final TextView deadCount;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView grossWeight;

  @NonNull
  public final LinearLayout linearConfirmCount;

  @NonNull
  public final LinearLayout linearSendCount;

  @NonNull
  public final TextView rateWingsNz;

  @NonNull
  public final TextView rateWingsYx;

  /**
   * This is the only EditText in the binding; the other children are TextView leaves or
   * LinearLayout containers.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView varietyCount;

  @NonNull
  public final TextView varietyName;

  @NonNull
  public final TextView yield;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, because many parameters share the TextView type and swapping two
   * of them would still compile.
   */
  private ItemSlaughterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgCarcassWeight, @NonNull TextView avgGrossWeight,
      @NonNull LinearLayout carLinearLayout, @NonNull TextView carcassWeight,
      @NonNull TextView chickCount, @NonNull TextView deadCount, @NonNull TextView deptName,
      @NonNull TextView grossWeight, @NonNull LinearLayout linearConfirmCount,
      @NonNull LinearLayout linearSendCount, @NonNull TextView rateWingsNz,
      @NonNull TextView rateWingsYx, @NonNull EditText remark, @NonNull TextView varietyCount,
      @NonNull TextView varietyName, @NonNull TextView yield) {
    this.rootView = rootView;
    this.avgCarcassWeight = avgCarcassWeight;
    this.avgGrossWeight = avgGrossWeight;
    this.carLinearLayout = carLinearLayout;
    this.carcassWeight = carcassWeight;
    this.chickCount = chickCount;
    this.deadCount = deadCount;
    this.deptName = deptName;
    this.grossWeight = grossWeight;
    this.linearConfirmCount = linearConfirmCount;
    this.linearSendCount = linearSendCount;
    this.rateWingsNz = rateWingsNz;
    this.rateWingsYx = rateWingsYx;
    this.remark = remark;
    this.varietyCount = varietyCount;
    this.varietyName = varietyName;
    this.yield = yield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlaughterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlaughterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit that container, but the
    // inflater never attaches it; attaching is done by addView below. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_slaughter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating adds no checks of its own; bind does all the id lookups.
    return bind(root);
  }

  @NonNull
  public static ItemSlaughterDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before its lookup, so after a
    // break it still names the view that was missing.
    int id;
    // This labeled block works like a goto: every failed lookup breaks out to the shared error
    // path below, and only the path where all lookups succeed returns from inside the block.
    missingId: {
      id = R.id.avgCarcassWeight;
      // findViewById searches rootView and all its descendants, so a view is found at any depth
      // but only within this item's tree.
      TextView avgCarcassWeight = rootView.findViewById(id);
      if (avgCarcassWeight == null) {
        break missingId;
      }

      id = R.id.avgGrossWeight;
      TextView avgGrossWeight = rootView.findViewById(id);
      if (avgGrossWeight == null) {
        break missingId;
      }

      id = R.id.carLinearLayout;
      LinearLayout carLinearLayout = rootView.findViewById(id);
      if (carLinearLayout == null) {
        break missingId;
      }

      id = R.id.carcassWeight;
      TextView carcassWeight = rootView.findViewById(id);
      if (carcassWeight == null) {
        break missingId;
      }

      id = R.id.chickCount;
      TextView chickCount = rootView.findViewById(id);
      if (chickCount == null) {
        break missingId;
      }

      id = R.id.deadCount;
      TextView deadCount = rootView.findViewById(id);
      if (deadCount == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.grossWeight;
      TextView grossWeight = rootView.findViewById(id);
      if (grossWeight == null) {
        break missingId;
      }

      id = R.id.linearConfirmCount;
      LinearLayout linearConfirmCount = rootView.findViewById(id);
      if (linearConfirmCount == null) {
        break missingId;
      }

      id = R.id.linearSendCount;
      LinearLayout linearSendCount = rootView.findViewById(id);
      if (linearSendCount == null) {
        break missingId;
      }

      id = R.id.rateWingsNz;
      TextView rateWingsNz = rootView.findViewById(id);
      if (rateWingsNz == null) {
        break missingId;
      }

      id = R.id.rateWingsYx;
      TextView rateWingsYx = rootView.findViewById(id);
      if (rateWingsYx == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.varietyCount;
      TextView varietyCount = rootView.findViewById(id);
      if (varietyCount == null) {
        break missingId;
      }

      id = R.id.varietyName;
      TextView varietyName = rootView.findViewById(id);
      if (varietyName == null) {
        break missingId;
      }

      id = R.id.yield;
      TextView yield = rootView.findViewById(id);
      if (yield == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, for
      // example when bind is called on a child instead of the item root.
      return new ItemSlaughterDetailBinding((LinearLayout) rootView, avgCarcassWeight,
          avgGrossWeight, carLinearLayout, carcassWeight, chickCount, deadCount, deptName,
          grossWeight, linearConfirmCount, linearSendCount, rateWingsNz, rateWingsYx, remark,
          varietyCount, varietyName, yield);
    }
    // Turns the numeric id into its resource name so the message names the absent view. Lookups
    // run in the order above, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the layout lacks a view this binding requires, or a different view was
    // passed to bind; it is thrown before any binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
