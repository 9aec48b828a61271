/*
 * Gives typed access to the four TextViews of the item_home_commission layout on a LinearLayout
 * root. inflate builds the tree and hands it to bind, and bind can also take a root that was
 * already inflated. bind returns a binding only when every child is found; otherwise it throws,
 * naming the first missing id.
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

public final class ItemHomeCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalType;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView nickName;

  private ItemHomeCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalType, @NonNull TextView billDate, @NonNull TextView billName,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.approvalType = approvalType;
    this.billDate = billDate;
    this.billName = billName;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at this point keeps the return value as the item root, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_commission, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and no parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.approvalType;
      // The order of these lookups decides which missing view is named when more than one is
      // absent. For example, if both billDate and nickName are missing, only billDate is reported.
      TextView approvalType = rootView.findViewById(id);
      if (approvalType == null) {
        break missingId;
      }

      id = R.id.billDate;
      TextView billDate = rootView.findViewById(id);
      if (billDate == null) {
        break missingId;
      }

      id = R.id.billName;
      TextView billName = rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemHomeCommissionBinding((LinearLayout) rootView, approvalType, billDate,
          billName, nickName);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
