/*
 * Gives typed access to the four TextViews of the item_code_record layout, deptName, driverName,
 * leaveFarmTime and vehicleNo, under a LinearLayout root. Inflating goes through bind, which
 * checks each id in that order and stops at the first absent one with a NullPointerException that
 * names it, so every instance holds four non-null views.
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

public final class ItemCodeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView leaveFarmTime;

  @NonNull
  public final TextView vehicleNo;

  /**
   * Private, with bind as the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ItemCodeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull TextView driverName, @NonNull TextView leaveFarmTime, @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.driverName = driverName;
    this.leaveFarmTime = leaveFarmTime;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's LayoutParams while the
    // inflater still returns the inflated root, which bind needs; attaching happens in the next
    // step only when asked.
    View root = inflater.inflate(R.layout.item_code_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If two views are missing, say driverName and vehicleNo, the earlier check fails first and
    // driverName is the id reported.
    missingId: {
      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.leaveFarmTime;
      TextView leaveFarmTime = rootView.findViewById(id);
      if (leaveFarmTime == null) {
        break missingId;
      }

      id = R.id.vehicleNo;
      TextView vehicleNo = rootView.findViewById(id);
      if (vehicleNo == null) {
        break missingId;
      }

      return new ItemCodeRecordBinding((LinearLayout) rootView, deptName, driverName,
          leaveFarmTime, vehicleNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
