/*
 * Holds the five TextViews of the item_home_fast_bree layout under a LinearLayout root. The
 * inflate methods create the tree and delegate to bind, and bind resolves each child by id in
 * order. The binding is built only when all five are present; otherwise the first absent id is
 * reported by name.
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

public final class ItemHomeFastBreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView deadWeedNum;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView outPlantDate;

  private ItemHomeFastBreeBinding(@NonNull LinearLayout rootView, @NonNull TextView aliveNum,
      @NonNull TextView batchName, @NonNull TextView deadWeedNum, @NonNull TextView deptName,
      @NonNull TextView outPlantDate) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.batchName = batchName;
    this.deadWeedNum = deadWeedNum;
    this.deptName = deptName;
    this.outPlantDate = outPlantDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFastBreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFastBreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root. The parent is passed so
    // the root's layout params match it.
    View root = inflater.inflate(R.layout.item_home_fast_bree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFastBreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aliveNum;
      // Checks run from aliveNum to outPlantDate and stop at the first null. If, for example,
      // batchName and deptName are both missing, the message names batchName.
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.deadWeedNum;
      TextView deadWeedNum = rootView.findViewById(id);
      if (deadWeedNum == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.outPlantDate;
      TextView outPlantDate = rootView.findViewById(id);
      if (outPlantDate == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's declared type and fails for any other root
      // type.
      return new ItemHomeFastBreeBinding((LinearLayout) rootView, aliveNum, batchName, deadWeedNum,
          deptName, outPlantDate);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
