/*
 * Binds the fragment_imgout_details layout, a LinearLayout root, to fourteen child views: twelve
 * TextViews, an ImageView with id approvalStatus and a SmartTableTool with id table. inflate
 * creates the tree and defers to bind, which fetches the views by id in field order. bind either
 * returns a binding holding all of them or throws a NullPointerException naming the first id not
 * found. Callers then reach each view through its final field, which never changes after
 * construction.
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

public final class FragmentImgoutDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyAmount;

  @NonNull
  public final TextView applyCount;

  /**
   * The only ImageView among mostly TextViews. bind assigns the lookup to this type, so a view
   * with id approvalStatus of another type makes bind throw ClassCastException.
   */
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
  public final TextView detailType;

  @NonNull
  public final TextView itemTypeName;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView remark;

  /**
   * Typed to the app's SmartTableTool class, so the lookup in bind succeeds only if the view with
   * id table is that type or a subclass of it.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView traderDeptName;

  @NonNull
  public final TextView traderName;

  /**
   * Private and called only from bind, so every argument has already passed a null check; the
   * constructor stores them unchanged.
   */
  private FragmentImgoutDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyAmount, @NonNull TextView applyCount,
      @NonNull ImageView approvalStatus, @NonNull TextView batchCode,
      @NonNull TextView createByName, @NonNull TextView createTime, @NonNull TextView deptName,
      @NonNull TextView detailType, @NonNull TextView itemTypeName, @NonNull TextView modeName,
      @NonNull TextView remark, @NonNull SmartTableTool table, @NonNull TextView traderDeptName,
      @NonNull TextView traderName) {
    this.rootView = rootView;
    this.applyAmount = applyAmount;
    this.applyCount = applyCount;
    this.approvalStatus = approvalStatus;
    this.batchCode = batchCode;
    this.createByName = createByName;
    this.createTime = createTime;
    this.deptName = deptName;
    this.detailType = detailType;
    this.itemTypeName = itemTypeName;
    this.modeName = modeName;
    this.remark = remark;
    this.table = table;
    this.traderDeptName = traderDeptName;
    this.traderName = traderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from a given parent
    // without adding the view. The addView below does the attaching, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imgout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgoutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups follow in alphabetical id order, and each sets id before searching so a
    // break leaves the failed id for the error path. For example, if deptName and remark are both
    // absent, the seventh check (deptName) triggers the exception and remark is never searched.
    missingId: {
      id = R.id.applyAmount;
      TextView applyAmount = rootView.findViewById(id);
      if (applyAmount == null) {
        break missingId;
      }

      id = R.id.applyCount;
      TextView applyCount = rootView.findViewById(id);
      if (applyCount == null) {
        break missingId;
      }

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

      id = R.id.detailType;
      TextView detailType = rootView.findViewById(id);
      if (detailType == null) {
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

      id = R.id.traderDeptName;
      TextView traderDeptName = rootView.findViewById(id);
      if (traderDeptName == null) {
        break missingId;
      }

      id = R.id.traderName;
      TextView traderName = rootView.findViewById(id);
      if (traderName == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found; the unchecked cast here then requires the
      // layout root to be a LinearLayout.
      return new FragmentImgoutDetailsBinding((LinearLayout) rootView, applyAmount, applyCount,
          approvalStatus, batchCode, createByName, createTime, deptName, detailType, itemTypeName,
          modeName, remark, table, traderDeptName, traderName);
    }
    // id is the first id whose lookup returned null, and getResourceName expands it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
