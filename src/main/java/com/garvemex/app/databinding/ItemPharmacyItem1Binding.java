/*
 * Gives typed access to the seven TextViews of the item_pharmacy_item1 layout under a LinearLayout
 * root, among them delete, ncFlag, oddId and xian. inflate creates the layout with an optional
 * parent and forwards the root to bind; bind can equally be used on a view inflated elsewhere.
 * Lookups run in a fixed order and the first missing id aborts construction with a
 * NullPointerException naming it, so every public field of a returned binding refers to a view in
 * that tree.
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

public final class ItemPharmacyItem1Binding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView ncFlag;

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

  private ItemPharmacyItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView ncFlag, @NonNull TextView oddId, @NonNull TextView particulars,
      @NonNull TextView totalAmount, @NonNull TextView type, @NonNull TextView xian) {
    this.rootView = rootView;
    this.delete = delete;
    this.ncFlag = ncFlag;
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
  public static ItemPharmacyItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; attachToParent is honoured afterwards
    // through addView, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_pharmacy_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyItem1Binding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump to the error code with id still holding the id
    // searched last; a tree lacking only type gets through delete to totalAmount, breaks at type,
    // and never searches for xian.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ncFlag;
      TextView ncFlag = rootView.findViewById(id);
      if (ncFlag == null) {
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

      // Only reached once all seven views are found; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemPharmacyItem1Binding((LinearLayout) rootView, delete, ncFlag, oddId,
          particulars, totalAmount, type, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
