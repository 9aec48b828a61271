/*
 * Binds the item_picking_fodder_add layout, a LinearLayout root with twelve children: four
 * EditTexts (confirmCount, mainCount, remark, sendCount), four TextViews and four nested
 * LinearLayouts. The nested layouts are bound too, so callers hold references to them as well as
 * to the text fields. Each inflate overload inflates the layout and delegates to bind, and bind
 * also accepts an existing view. bind resolves the twelve ids in alphabetical field order and
 * stops at the first missing one, throwing a NullPointerException that names it, so no binding is
 * returned with an unset field.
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

public final class ItemPickingFodderAddBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView borrowOutCount;

  /**
   * Held as a LinearLayout separately from the borrowOutCount TextView; bind requires both ids to
   * be present in the tree.
   */
  @NonNull
  public final LinearLayout borrowOutCountLinearLayout;

  @NonNull
  public final TextView car;

  @NonNull
  public final LinearLayout carLinearLayout;

  @NonNull
  public final EditText confirmCount;

  @NonNull
  public final TextView dicName;

  @NonNull
  public final TextView feedDay;

  @NonNull
  public final LinearLayout linearConfirmCount;

  @NonNull
  public final LinearLayout linearSendCount;

  @NonNull
  public final EditText mainCount;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText sendCount;

  private ItemPickingFodderAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView borrowOutCount, @NonNull LinearLayout borrowOutCountLinearLayout,
      @NonNull TextView car, @NonNull LinearLayout carLinearLayout,
      @NonNull EditText confirmCount, @NonNull TextView dicName, @NonNull TextView feedDay,
      @NonNull LinearLayout linearConfirmCount, @NonNull LinearLayout linearSendCount,
      @NonNull EditText mainCount, @NonNull EditText remark, @NonNull EditText sendCount) {
    this.rootView = rootView;
    this.borrowOutCount = borrowOutCount;
    this.borrowOutCountLinearLayout = borrowOutCountLinearLayout;
    this.car = car;
    this.carLinearLayout = carLinearLayout;
    this.confirmCount = confirmCount;
    this.dicName = dicName;
    this.feedDay = feedDay;
    this.linearConfirmCount = linearConfirmCount;
    this.linearSendCount = linearSendCount;
    this.mainCount = mainCount;
    this.remark = remark;
    this.sendCount = sendCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickingFodderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and its layout_
    // attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickingFodderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added with
    // addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_picking_fodder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickingFodderAddBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the twelve lookups, so the error path names the first absent
    // view; for a layout without remark, the first ten views resolve, the break happens at remark,
    // and sendCount is never searched.
    int id;
    missingId: {
      id = R.id.borrowOutCount;
      TextView borrowOutCount = rootView.findViewById(id);
      if (borrowOutCount == null) {
        break missingId;
      }

      id = R.id.borrowOutCountLinearLayout;
      LinearLayout borrowOutCountLinearLayout = rootView.findViewById(id);
      if (borrowOutCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.car;
      TextView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.carLinearLayout;
      LinearLayout carLinearLayout = rootView.findViewById(id);
      if (carLinearLayout == null) {
        break missingId;
      }

      id = R.id.confirmCount;
      EditText confirmCount = rootView.findViewById(id);
      if (confirmCount == null) {
        break missingId;
      }

      id = R.id.dicName;
      TextView dicName = rootView.findViewById(id);
      if (dicName == null) {
        break missingId;
      }

      id = R.id.feedDay;
      TextView feedDay = rootView.findViewById(id);
      if (feedDay == null) {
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

      id = R.id.mainCount;
      EditText mainCount = rootView.findViewById(id);
      if (mainCount == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sendCount;
      EditText sendCount = rootView.findViewById(id);
      if (sendCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the arguments follow the constructor order,
      // and the cast requires rootView to be a LinearLayout.
      return new ItemPickingFodderAddBinding((LinearLayout) rootView, borrowOutCount,
          borrowOutCountLinearLayout, car, carLinearLayout, confirmCount, dicName, feedDay,
          linearConfirmCount, linearSendCount, mainCount, remark, sendCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
