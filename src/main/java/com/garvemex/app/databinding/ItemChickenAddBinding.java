/*
 * Wraps the item_chicken_add layout so callers get its fifteen public view fields as typed
 * references instead of looking each one up. Either inflate overload builds the view tree and
 * hands it to bind. bind finds every required id, stops at the first one absent, and only then
 * calls the private constructor. Five fields (addItem, deductionItem, remark, unitPrice,
 * varietyCount) are EditText inputs. The rest are labels, a card and the root layout. An instance
 * holds only these references and keeps no other state.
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

public final class ItemChickenAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose top element
   * is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountsPayable;

  @NonNull
  public final EditText addItem;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText deductionItem;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deptName;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching by id.
   * Anything set on lineBg therefore shows on getRoot() too.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final EditText unitPrice;

  @NonNull
  public final EditText varietyCount;

  @NonNull
  public final TextView varietyName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that each
   * argument was found.
   */
  private ItemChickenAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountsPayable, @NonNull EditText addItem, @NonNull TextView batchId,
      @NonNull CardView cardView, @NonNull EditText deductionItem, @NonNull TextView delete,
      @NonNull TextView deptName, @NonNull LinearLayout lineBg, @NonNull TextView name,
      @NonNull TextView payAmount, @NonNull EditText remark, @NonNull TextView tvId,
      @NonNull EditText unitPrice, @NonNull EditText varietyCount, @NonNull TextView varietyName) {
    this.rootView = rootView;
    this.accountsPayable = accountsPayable;
    this.addItem = addItem;
    this.batchId = batchId;
    this.cardView = cardView;
    this.deductionItem = deductionItem;
    this.delete = delete;
    this.deptName = deptName;
    this.lineBg = lineBg;
    this.name = name;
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
  public static ItemChickenAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent still lets LayoutInflater build the root's
    // layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_chicken_add, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickenAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.accountsPayable;
      TextView accountsPayable = rootView.findViewById(id);
      if (accountsPayable == null) {
        break missingId;
      }

      id = R.id.addItem;
      EditText addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deductionItem;
      EditText deductionItem = rootView.findViewById(id);
      if (deductionItem == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      // No lookup here: the root doubles as lineBg, so this step never breaks out of the block.
      // The cast still runs mid-sequence, so a root of another type that has every view up to
      // deptName throws ClassCastException here instead.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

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

      id = R.id.varietyCount;
      EditText varietyCount = rootView.findViewById(id);
      if (varietyCount == null) {
        break missingId;
      }

      id = R.id.varietyName;
      TextView varietyName = rootView.findViewById(id);
      if (varietyName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. rootView and lineBg receive the same
      // object.
      return new ItemChickenAddBinding((LinearLayout) rootView, accountsPayable, addItem, batchId,
          cardView, deductionItem, delete, deptName, lineBg, name, payAmount, remark, tvId,
          unitPrice, varietyCount, varietyName);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
