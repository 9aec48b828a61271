/*
 * Binds one item_purchaselist row to seven TextViews: approval status and time, business number,
 * creator, item type, amount and count. This lets an adapter or screen set the row's text through
 * fields instead of searching the tree each time. inflate builds the layout and passes its root to
 * bind, and bind can also wrap a tree that already exists. Either path yields an instance whose
 * fields are all non-null, or throws naming the first ID that could not be found.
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

public final class ItemPurchaselistBinding implements ViewBinding {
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
  public final TextView itemTypeName;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purchaseCount;

  private ItemPurchaselistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView approvalTime,
      @NonNull TextView businessNo, @NonNull TextView createByName, @NonNull TextView itemTypeName,
      @NonNull TextView purchaseAmount, @NonNull TextView purchaseCount) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.approvalTime = approvalTime;
    this.businessNo = businessNo;
    this.createByName = createByName;
    this.itemTypeName = itemTypeName;
    this.purchaseAmount = purchaseAmount;
    this.purchaseCount = purchaseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaselistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the row's own root view.
    View root = inflater.inflate(R.layout.item_purchaselist, parent, false);
    // A true attachToParent with a null parent fails on addView, so this flag needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaselistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and stop at the first null. If approvalStatus and
    // approvalTime exist but businessNo does not, id ends as the businessNo ID and no later view
    // is searched.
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

      id = R.id.itemTypeName;
      TextView itemTypeName = rootView.findViewById(id);
      if (itemTypeName == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      TextView purchaseAmount = rootView.findViewById(id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purchaseCount;
      TextView purchaseCount = rootView.findViewById(id);
      if (purchaseCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemPurchaselistBinding((LinearLayout) rootView, approvalStatus, approvalTime,
          businessNo, createByName, itemTypeName, purchaseAmount, purchaseCount);
    }
    // Only runs after a break, and id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
