/*
 * Binds a list-row layout made of a LinearLayout root and ten TextViews. Either inflate overload
 * builds the tree from item_imgoutlist and hands it to bind, which looks up all ten text views by
 * id. The binding is returned only if every one is present; otherwise a NullPointerException names
 * the first absent id in lookup order. Callers then set text through the public fields, so each
 * row's views are searched for once, when it is bound.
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

public final class ItemImgoutlistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface declares; the other
   * ten views are public final fields.
   */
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
  public final TextView detailType;

  @NonNull
  public final TextView invDeptName;

  @NonNull
  public final TextView itemTypeName;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView traderDeptName;

  /**
   * The constructor does no checking of its own; it relies on bind having rejected any null view
   * beforehand.
   */
  private ItemImgoutlistBinding(@NonNull LinearLayout rootView, @NonNull TextView approvalStatus,
      @NonNull TextView approvalTime, @NonNull TextView businessNo, @NonNull TextView createByName,
      @NonNull TextView detailType, @NonNull TextView invDeptName, @NonNull TextView itemTypeName,
      @NonNull TextView totalAmount, @NonNull TextView totalCount,
      @NonNull TextView traderDeptName) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.approvalTime = approvalTime;
    this.businessNo = businessNo;
    this.createByName = createByName;
    this.detailType = detailType;
    this.invDeptName = invDeptName;
    this.itemTypeName = itemTypeName;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
    this.traderDeptName = traderDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imgoutlist, parent, false);
    // A null parent with attachToParent true fails at this addView call, so attaching works only
    // when a container is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgoutlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order follows the fields alphabetically, approvalStatus through traderDeptName; with
    // totalAmount and businessNo both absent, businessNo is checked first and is the one named.
    missingId: {
      id = R.id.approvalStatus;
      // The cast is checked only at run time: a view that is not a TextView but carries this id
      // throws ClassCastException here rather than being reported as missing.
      TextView approvalStatus = (TextView) rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.approvalTime;
      TextView approvalTime = (TextView) rootView.findViewById(id);
      if (approvalTime == null) {
        break missingId;
      }

      id = R.id.businessNo;
      TextView businessNo = (TextView) rootView.findViewById(id);
      if (businessNo == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = (TextView) rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.detailType;
      TextView detailType = (TextView) rootView.findViewById(id);
      if (detailType == null) {
        break missingId;
      }

      id = R.id.invDeptName;
      TextView invDeptName = (TextView) rootView.findViewById(id);
      if (invDeptName == null) {
        break missingId;
      }

      id = R.id.itemTypeName;
      TextView itemTypeName = (TextView) rootView.findViewById(id);
      if (itemTypeName == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = (TextView) rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = (TextView) rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.traderDeptName;
      TextView traderDeptName = (TextView) rootView.findViewById(id);
      if (traderDeptName == null) {
        break missingId;
      }

      return new ItemImgoutlistBinding((LinearLayout) rootView, approvalStatus, approvalTime,
          businessNo, createByName, detailType, invDeptName, itemTypeName, totalAmount, totalCount,
          traderDeptName);
    }
    // Resolves the int id back to its resource name so the message shows a readable id name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
