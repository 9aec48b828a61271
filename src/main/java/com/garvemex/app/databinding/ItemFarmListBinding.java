/*
 * Binds the item_farm_list layout, a LinearLayout root with three text views (batchCount,
 * breedType, deptName) and a nested RelativeLayout, relative1. bind looks them up by id in that
 * order and constructs the binding only after all four are found; inflate is a thin front that
 * builds the tree and calls bind. Fields are final and set once in the private constructor, so a
 * binding can only come from these factory methods.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemFarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchCount;

  @NonNull
  public final TextView breedType;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final RelativeLayout relative1;

  private ItemFarmListBinding(@NonNull LinearLayout rootView, @NonNull TextView batchCount,
      @NonNull TextView breedType, @NonNull TextView deptName, @NonNull RelativeLayout relative1) {
    this.rootView = rootView;
    this.batchCount = batchCount;
    this.breedType = breedType;
    this.deptName = deptName;
    this.relative1 = relative1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both breedType and relative1 were absent,
      // the exception would name breedType, since the block exits at the first null.
      id = R.id.batchCount;
      TextView batchCount = (TextView) rootView.findViewById(id);
      if (batchCount == null) {
        break missingId;
      }

      id = R.id.breedType;
      TextView breedType = (TextView) rootView.findViewById(id);
      if (breedType == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = (TextView) rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.relative1;
      // findViewById searches the root and all its descendants, so relative1 may sit at any depth
      // inside the root, not only as a direct child.
      RelativeLayout relative1 = (RelativeLayout) rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      return new ItemFarmListBinding((LinearLayout) rootView, batchCount, breedType, deptName,
          relative1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
