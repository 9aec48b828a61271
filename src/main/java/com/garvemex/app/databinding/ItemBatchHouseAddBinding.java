/*
 * Binds the item_batch_house_add row, whose LinearLayout root holds a CardView, three EditText
 * inputs (giveCount, pricingCount, unitPrice) and ten TextViews. inflate creates the tree from
 * R.layout.item_batch_house_add and passes it to bind. bind resolves fourteen children by ID in a
 * fixed order and builds the binding only when every one is present; otherwise it throws naming
 * the first missing ID. lineBg refers to the root rather than to a child, so changes made through
 * it act on the root view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemBatchHouseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chickenType;

  @NonNull
  public final TextView delete;

  /**
   * Declared as EditText here, while ItemBatchHouseDetailBinding declares a field of the same name
   * as a TextView; code shared between the two rows can rely only on TextView members.
   */
  @NonNull
  public final EditText giveCount;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView initInventory;

  /**
   * Another reference to rootView: bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final EditText pricingCount;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final EditText unitPrice;

  @NonNull
  public final TextView varietyId;

  @NonNull
  public final TextView wkFlag;

  private ItemBatchHouseAddBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView chickenType, @NonNull TextView delete, @NonNull EditText giveCount,
      @NonNull TextView house, @NonNull TextView initInventory, @NonNull LinearLayout lineBg,
      @NonNull TextView name, @NonNull TextView policyName, @NonNull EditText pricingCount,
      @NonNull TextView sum, @NonNull TextView tvId, @NonNull EditText unitPrice,
      @NonNull TextView varietyId, @NonNull TextView wkFlag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chickenType = chickenType;
    this.delete = delete;
    this.giveCount = giveCount;
    this.house = house;
    this.initInventory = initInventory;
    this.lineBg = lineBg;
    this.name = name;
    this.policyName = policyName;
    this.pricingCount = pricingCount;
    this.sum = sum;
    this.tvId = tvId;
    this.unitPrice = unitPrice;
    this.varietyId = varietyId;
    this.wkFlag = wkFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the row root itself; with true,
    // inflate would return the parent, and the LinearLayout cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.item_batch_house_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchHouseAddBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so that the code after the block can name it; of the fourteen
    // lookups, only the first absent view is ever reported.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chickenType;
      TextView chickenType = rootView.findViewById(id);
      if (chickenType == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.giveCount;
      EditText giveCount = rootView.findViewById(id);
      if (giveCount == null) {
        break missingId;
      }

      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.initInventory;
      TextView initInventory = rootView.findViewById(id);
      if (initInventory == null) {
        break missingId;
      }

      // Assigned between lookups without changing id, so a later failure still names the child
      // that was missing, not the root.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.policyName;
      TextView policyName = rootView.findViewById(id);
      if (policyName == null) {
        break missingId;
      }

      id = R.id.pricingCount;
      EditText pricingCount = rootView.findViewById(id);
      if (pricingCount == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // The layout ID is tv_id, while the field is named tvId.
      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      EditText unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.varietyId;
      TextView varietyId = rootView.findViewById(id);
      if (varietyId == null) {
        break missingId;
      }

      id = R.id.wkFlag;
      TextView wkFlag = rootView.findViewById(id);
      if (wkFlag == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every @NonNull field receives a real
      // view.
      return new ItemBatchHouseAddBinding((LinearLayout) rootView, cardView, chickenType, delete,
          giveCount, house, initInventory, lineBg, name, policyName, pricingCount, sum, tvId,
          unitPrice, varietyId, wkFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
