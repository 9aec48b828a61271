/*
 * Wraps the item_chik_pay_apply layout, exposing sixteen public view fields plus the root. Many
 * ids match those in ItemChickenAddBinding, but here each text view is a TextView, not an
 * EditText. The layout also adds content, batchName, an ImageView and a nested LinearLayout.
 * inflate builds the tree and hands it to bind. bind checks fifteen ids in order, fails on the
 * first absent one, and only then calls the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemChikPayApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountsPayable;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deductionItem;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as the root: bind assigns the root here rather than looking it up, so lineBg and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout lineBg;

  /**
   * Unlike lineBg, this is found by the id line_zxtf. It is a separate LinearLayout inside the
   * root, and its absence makes bind throw.
   */
  @NonNull
  public final LinearLayout lineZxtf;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView varietyCount;

  @NonNull
  public final TextView varietyName;

  /**
   * Private so every instance passes through bind's checks first.
   */
  private ItemChikPayApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountsPayable, @NonNull TextView addItem, @NonNull TextView batchName,
      @NonNull CardView cardView, @NonNull TextView content, @NonNull TextView deductionItem,
      @NonNull TextView deptName, @NonNull ImageView ivType, @NonNull LinearLayout lineBg,
      @NonNull LinearLayout lineZxtf, @NonNull TextView payAmount, @NonNull TextView remark,
      @NonNull TextView tvId, @NonNull TextView unitPrice, @NonNull TextView varietyCount,
      @NonNull TextView varietyName) {
    this.rootView = rootView;
    this.accountsPayable = accountsPayable;
    this.addItem = addItem;
    this.batchName = batchName;
    this.cardView = cardView;
    this.content = content;
    this.deductionItem = deductionItem;
    this.deptName = deptName;
    this.ivType = ivType;
    this.lineBg = lineBg;
    this.lineZxtf = lineZxtf;
    this.payAmount = payAmount;
    this.remark = remark;
    this.tvId = tvId;
    this.unitPrice = unitPrice;
    this.varietyCount = varietyCount;
    this.varietyName = varietyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChikPayApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChikPayApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent still lets LayoutInflater build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.item_chik_pay_apply, parent, false);
    // Adding happens only on request and calls addView directly, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChikPayApplyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.accountsPayable;
      TextView accountsPayable = rootView.findViewById(id);
      if (accountsPayable == null) {
        break missingId;
      }

      id = R.id.addItem;
      TextView addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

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

      id = R.id.deductionItem;
      TextView deductionItem = rootView.findViewById(id);
      if (deductionItem == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      // The layout id iv_type maps to the field ivType, and a failure message shows iv_type.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // Not a lookup, so it can't break out of the block. The cast runs mid-sequence, so a
      // non-LinearLayout root that has every view up to iv_type throws ClassCastException here
      // before line_zxtf is checked.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.line_zxtf;
      LinearLayout lineZxtf = rootView.findViewById(id);
      if (lineZxtf == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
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

      id = R.id.varietyCount;
      TextView varietyCount = rootView.findViewById(id);
      if (varietyCount == null) {
        break missingId;
      }

      id = R.id.varietyName;
      TextView varietyName = rootView.findViewById(id);
      if (varietyName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is passed twice, as rootView and
      // as lineBg.
      return new ItemChikPayApplyBinding((LinearLayout) rootView, accountsPayable, addItem,
          batchName, cardView, content, deductionItem, deptName, ivType, lineBg, lineZxtf,
          payAmount, remark, tvId, unitPrice, varietyCount, varietyName);
    }
    // id holds the last value assigned before the failed lookup. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
