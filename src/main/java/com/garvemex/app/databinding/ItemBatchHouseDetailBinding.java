/*
 * Binds the item_batch_house_detail row: a LinearLayout root holding a CardView, a nested
 * LinearLayout lineZxtf and eleven TextViews, including giveCount, pricingCount and unitPrice.
 * Both inflate overloads produce the tree and pass it to bind, which looks up thirteen children by
 * ID in field order. bind builds the binding only when all of them are found; otherwise the first
 * absent ID becomes the text of a NullPointerException. lineBg is the root itself, not a found
 * child.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemBatchHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giveCount;

  @NonNull
  public final TextView initInventory;

  @NonNull
  public final LinearLayout lineBg;

  /**
   * Found by a search for line_zxtf, unlike lineBg, so it can be any LinearLayout in the tree that
   * carries that ID, the root included.
   */
  @NonNull
  public final LinearLayout lineZxtf;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final TextView pricingCount;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView varietyId;

  @NonNull
  public final TextView wkFlag;

  private ItemBatchHouseDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull TextView giveCount, @NonNull TextView initInventory,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout lineZxtf, @NonNull TextView name,
      @NonNull TextView policyName, @NonNull TextView pricingCount, @NonNull TextView sum,
      @NonNull TextView tvId, @NonNull TextView unitPrice, @NonNull TextView varietyId,
      @NonNull TextView wkFlag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.giveCount = giveCount;
    this.initInventory = initInventory;
    this.lineBg = lineBg;
    this.lineZxtf = lineZxtf;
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
  public static ItemBatchHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are dropped and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row root that bind casts to
    // LinearLayout; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_batch_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchHouseDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; the error path after the block reads it to name the
    // first child of the thirteen that was not found.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.giveCount;
      TextView giveCount = rootView.findViewById(id);
      if (giveCount == null) {
        break missingId;
      }

      id = R.id.initInventory;
      TextView initInventory = rootView.findViewById(id);
      if (initInventory == null) {
        break missingId;
      }

      // Taken from the root without touching id, so the next failure still reports the child that
      // was missing.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.line_zxtf;
      LinearLayout lineZxtf = rootView.findViewById(id);
      if (lineZxtf == null) {
        break missingId;
      }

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
      TextView pricingCount = rootView.findViewById(id);
      if (pricingCount == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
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

      // All thirteen lookups have passed; rootView is cast again here and matches the value stored
      // in lineBg, so both fields hold one object.
      return new ItemBatchHouseDetailBinding((LinearLayout) rootView, cardView, content, giveCount,
          initInventory, lineBg, lineZxtf, name, policyName, pricingCount, sum, tvId, unitPrice,
          varietyId, wkFlag);
    }
    // Reached only through break; getResourceName resolves the failing int ID to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
