/*
 * Binds the item_pharmacy_add layout, a LinearLayout root holding four TextViews and two
 * EditTexts, mainCount and unitPrice, to final typed fields. The inflate overloads create the
 * layout and delegate to bind, which can also be called directly on an already inflated view. bind
 * fetches the six children in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one it cannot find, so a binding is either complete or not created at
 * all.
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

public final class ItemPharmacyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView dicName;

  @NonNull
  public final EditText mainCount;

  @NonNull
  public final TextView mainUnit;

  @NonNull
  public final TextView specs;

  @NonNull
  public final EditText unitPrice;

  private ItemPharmacyAddBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView dicName, @NonNull EditText mainCount, @NonNull TextView mainUnit,
      @NonNull TextView specs, @NonNull EditText unitPrice) {
    this.rootView = rootView;
    this.delete = delete;
    this.dicName = dicName;
    this.mainCount = mainCount;
    this.mainUnit = mainUnit;
    this.specs = specs;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; when attachToParent is true the root is
    // added with addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pharmacy_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyAddBinding bind(@NonNull View rootView) {
    // Each step records the id before searching, so the exception built after the labeled block
    // reports exactly where lookup stopped; with mainCount missing, delete and dicName are found,
    // the break happens at mainCount, and mainUnit, specs and unitPrice are never looked up.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dicName;
      TextView dicName = rootView.findViewById(id);
      if (dicName == null) {
        break missingId;
      }

      id = R.id.mainCount;
      EditText mainCount = rootView.findViewById(id);
      if (mainCount == null) {
        break missingId;
      }

      id = R.id.mainUnit;
      TextView mainUnit = rootView.findViewById(id);
      if (mainUnit == null) {
        break missingId;
      }

      id = R.id.specs;
      TextView specs = rootView.findViewById(id);
      if (specs == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      EditText unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // The two EditText fields are handed over in constructor order; the cast needs a
      // LinearLayout root.
      return new ItemPharmacyAddBinding((LinearLayout) rootView, delete, dicName, mainCount,
          mainUnit, specs, unitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
