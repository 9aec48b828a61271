/*
 * Binds the item_ytzh_wage layout: five TextViews found by ID under a LinearLayout root, plus
 * lineBg, which is set to the root itself rather than searched for. Both inflate methods end in
 * bind. bind checks each required ID in turn and throws with the name of the first one missing.
 * Because lineBg and getRoot return the same object, any change made through lineBg affects the
 * whole item.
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

public final class ItemYtzhWageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView totalSalary;

  private ItemYtzhWageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView deptName, @NonNull TextView endDate,
      @NonNull LinearLayout lineBg, @NonNull TextView startDate, @NonNull TextView totalSalary) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.deptName = deptName;
    this.endDate = endDate;
    this.lineBg = lineBg;
    this.startDate = startDate;
    this.totalSalary = totalSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtzhWageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtzhWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only borrows the parent's layout parameters; attaching
    // is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ytzh_wage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtzhWageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup being attempted, so after a break the error path
    // reports exactly the view that was absent.
    missingId: {
      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      // lineBg is the root layout itself
      LinearLayout lineBg = (LinearLayout) rootView;

      // Nothing is looked up for lineBg, so a missing view here is still reported by its own ID.
      // If the root is not a LinearLayout, the cast above throws ClassCastException rather than
      // the missing-ID error.
      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.totalSalary;
      TextView totalSalary = rootView.findViewById(id);
      if (totalSalary == null) {
        break missingId;
      }

      // rootView and lineBg receive the same object, so the two fields alias each other.
      return new ItemYtzhWageBinding((LinearLayout) rootView, approvalStatus, deptName, endDate,
          lineBg, startDate, totalSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
