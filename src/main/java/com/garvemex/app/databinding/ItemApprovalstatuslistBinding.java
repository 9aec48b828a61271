/*
 * Binds the item_approvalstatuslist layout to a holder with five TextViews: approvalStatus,
 * approvalTime, businessNo, createByName and deptName. inflate builds the tree and hands its root
 * to bind, which finds each view by ID in that order. bind either returns a holder with all five
 * set or throws, naming the first view not found.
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

public final class ItemApprovalstatuslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView approvalTime;

  @NonNull
  public final TextView businessNo;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView deptName;

  private ItemApprovalstatuslistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView approvalTime, @NonNull TextView businessNo,
      @NonNull TextView createByName, @NonNull TextView deptName) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.approvalTime = approvalTime;
    this.businessNo = businessNo;
    this.createByName = createByName;
    this.deptName = deptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalstatuslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalstatuslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approvalstatuslist, parent, false);
    // Inflation never attaches, so root is always the item view. When attachToParent is true it is
    // added to parent afterwards, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalstatuslistBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labeled block lands on the error path with id holding the last ID
    // tried. For instance, if businessNo is absent, approvalStatus and approvalTime were already
    // found, and createByName and deptName are never looked up.
    missingId: {
      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.approvalTime;
      TextView approvalTime = rootView.findViewById(id);
      if (approvalTime == null) {
        break missingId;
      }

      id = R.id.businessNo;
      TextView businessNo = rootView.findViewById(id);
      if (businessNo == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      // Reachable only when all five lookups succeed. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ItemApprovalstatuslistBinding((LinearLayout) rootView, approvalStatus,
          approvalTime, businessNo, createByName, deptName);
    }
    // Converts the numeric ID into its full resource name for the message, for example
    // com.garvemex.app:id/deptName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
