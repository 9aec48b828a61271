/*
 * Binds the eight TextViews of the item_pharmacy_item layout, whose root is a LinearLayout, to
 * public final fields. Compared with the item1 binding it adds applyType and exceptionFlag and has
 * no ncFlag. The inflate overloads produce the view and hand it to bind, which resolves every
 * child once and throws a NullPointerException for the first id it cannot find.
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

public final class ItemPharmacyItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; every child view bound here is found by searching from
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyType;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView exceptionFlag;

  @NonNull
  public final TextView oddId;

  @NonNull
  public final TextView particulars;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView xian;

  private ItemPharmacyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView applyType,
      @NonNull TextView delete, @NonNull TextView exceptionFlag, @NonNull TextView oddId,
      @NonNull TextView particulars, @NonNull TextView totalAmount, @NonNull TextView type,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.applyType = applyType;
    this.delete = delete;
    this.exceptionFlag = exceptionFlag;
    this.oddId = oddId;
    this.particulars = particulars;
    this.totalAmount = totalAmount;
    this.type = type;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the flag is applied by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyItemBinding bind(@NonNull View rootView) {
    // Eight lookups in a fixed order, each preceded by updating id; if only exceptionFlag is
    // absent, applyType and delete are found, the block is left at exceptionFlag, the message
    // names that id, and the remaining five are not searched.
    int id;
    missingId: {
      id = R.id.applyType;
      TextView applyType = rootView.findViewById(id);
      if (applyType == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.exceptionFlag;
      TextView exceptionFlag = rootView.findViewById(id);
      if (exceptionFlag == null) {
        break missingId;
      }

      id = R.id.oddId;
      TextView oddId = rootView.findViewById(id);
      if (oddId == null) {
        break missingId;
      }

      id = R.id.particulars;
      TextView particulars = rootView.findViewById(id);
      if (particulars == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with applyType first; the root cast requires a
      // LinearLayout.
      return new ItemPharmacyItemBinding((LinearLayout) rootView, applyType, delete, exceptionFlag,
          oddId, particulars, totalAmount, type, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
