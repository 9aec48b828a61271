/*
 * Binds the purchase details layout under a LinearLayout root: an ImageView, eight TextViews and a
 * SmartTableTool table. inflate always funnels into bind, which resolves the ten children by id in
 * a fixed order and constructs the holder only when none is missing. Otherwise it throws a
 * NullPointerException naming the first id not found. Once built, every field points at the same
 * view for the binding's life.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

/**
 * All ten public fields are final and non-null, so any binding that exists has every view the
 * layout must contain.
 */
public final class FragmentPurchaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView approvalStatus;

  @NonNull
  public final TextView batchCode;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView itemTypeName;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView remark;

  @NonNull
  public final SmartTableTool table;

  private FragmentPurchaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView approvalStatus, @NonNull TextView batchCode,
      @NonNull TextView createByName, @NonNull TextView createTime, @NonNull TextView deptName,
      @NonNull TextView itemTypeName, @NonNull TextView modeName,
      @NonNull TextView purchaseAmount, @NonNull TextView remark,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.batchCode = batchCode;
    this.createByName = createByName;
    this.createTime = createTime;
    this.deptName = deptName;
    this.itemTypeName = itemTypeName;
    this.modeName = modeName;
    this.purchaseAmount = purchaseAmount;
    this.remark = remark;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root instead of the
    // parent, which bind requires; the parent, if any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_purchase_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks to the code after this block, skipping the constructor with id still
    // holding the id that failed.
    missingId: {
      id = R.id.approvalStatus;
      ImageView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.batchCode;
      TextView batchCode = rootView.findViewById(id);
      if (batchCode == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.itemTypeName;
      TextView itemTypeName = rootView.findViewById(id);
      if (itemTypeName == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      TextView purchaseAmount = rootView.findViewById(id);
      if (purchaseAmount == null) {
        break missingId;
      }

      // If remark and table are both missing, the message reports remark, as it comes first in
      // this order.
      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new FragmentPurchaseDetailsBinding((LinearLayout) rootView, approvalStatus, batchCode,
          createByName, createTime, deptName, itemTypeName, modeName, purchaseAmount, remark, table);
    }
    // getResourceName maps the numeric id back to its full name, e.g.
    // "com.garvemex.app:id/deptName", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
