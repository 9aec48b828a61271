/*
 * Binds the views of the fragment_sell_details layout to final fields, built only through bind,
 * which either inflate method reaches after inflating the layout. bind resolves each child id in
 * turn and gives up at the first missing one, reporting its resource name in a
 * NullPointerException. All but three children are plain TextView; linearEditFlag is a CardView
 * and recordRemark is a RelativeLayout. The root itself must be a LinearLayout.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentSellDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, not a child looked up inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chickenCount;

  @NonNull
  public final TextView chickenLevel;

  @NonNull
  public final TextView chickenWeight;

  @NonNull
  public final TextView consumeCount;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView immunityName;

  /**
   * Declared as CardView, so the layout element with this id must be a CardView or a subclass, or
   * the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView linearEditFlag;

  @NonNull
  public final TextView linkCustomerName;

  @NonNull
  public final TextView outDate;

  /**
   * Declared as RelativeLayout; its separate remark field is a TextView looked up by its own id,
   * not read from this container.
   */
  @NonNull
  public final RelativeLayout recordRemark;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView saleCount;

  @NonNull
  public final TextView saleDate;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time20;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  /**
   * Private so that each field is set only from views bind has already checked for null.
   */
  private FragmentSellDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chickenCount, @NonNull TextView chickenLevel,
      @NonNull TextView chickenWeight, @NonNull TextView consumeCount,
      @NonNull TextView createByName, @NonNull TextView deptName, @NonNull TextView edit,
      @NonNull TextView immunityName, @NonNull CardView linearEditFlag,
      @NonNull TextView linkCustomerName, @NonNull TextView outDate,
      @NonNull RelativeLayout recordRemark, @NonNull TextView remark, @NonNull TextView saleCount,
      @NonNull TextView saleDate, @NonNull TextView shortName, @NonNull TextView time10,
      @NonNull TextView time20, @NonNull TextView time4, @NonNull TextView time5) {
    this.rootView = rootView;
    this.chickenCount = chickenCount;
    this.chickenLevel = chickenLevel;
    this.chickenWeight = chickenWeight;
    this.consumeCount = consumeCount;
    this.createByName = createByName;
    this.deptName = deptName;
    this.edit = edit;
    this.immunityName = immunityName;
    this.linearEditFlag = linearEditFlag;
    this.linkCustomerName = linkCustomerName;
    this.outDate = outDate;
    this.recordRemark = recordRemark;
    this.remark = remark;
    this.saleCount = saleCount;
    this.saleDate = saleDate;
    this.shortName = shortName;
    this.time10 = time10;
    this.time20 = time20;
    this.time4 = time4;
    this.time5 = time5;
  }

  /**
   * Gives the root that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no container: root layout parameters stay unresolved and nothing
   * is attached.
   */
  @NonNull
  public static FragmentSellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose, so the returned view is the layout's root and
    // never the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sell_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and landing on the
    // throw, so at most one missing id is reported per call.
    missingId: {
      id = R.id.chickenCount;
      TextView chickenCount = rootView.findViewById(id);
      if (chickenCount == null) {
        break missingId;
      }

      id = R.id.chickenLevel;
      TextView chickenLevel = rootView.findViewById(id);
      if (chickenLevel == null) {
        break missingId;
      }

      id = R.id.chickenWeight;
      TextView chickenWeight = rootView.findViewById(id);
      if (chickenWeight == null) {
        break missingId;
      }

      id = R.id.consumeCount;
      TextView consumeCount = rootView.findViewById(id);
      if (consumeCount == null) {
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

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.immunityName;
      TextView immunityName = rootView.findViewById(id);
      if (immunityName == null) {
        break missingId;
      }

      id = R.id.linearEditFlag;
      // The lookup's generic return type is checked at this assignment, so a non-CardView element
      // with this id fails here even though the null check would pass.
      CardView linearEditFlag = rootView.findViewById(id);
      if (linearEditFlag == null) {
        break missingId;
      }

      id = R.id.linkCustomerName;
      TextView linkCustomerName = rootView.findViewById(id);
      if (linkCustomerName == null) {
        break missingId;
      }

      id = R.id.outDate;
      TextView outDate = rootView.findViewById(id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.recordRemark;
      RelativeLayout recordRemark = rootView.findViewById(id);
      if (recordRemark == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.saleCount;
      TextView saleCount = rootView.findViewById(id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.saleDate;
      TextView saleDate = rootView.findViewById(id);
      if (saleDate == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.time10;
      TextView time10 = rootView.findViewById(id);
      if (time10 == null) {
        break missingId;
      }

      id = R.id.time20;
      TextView time20 = rootView.findViewById(id);
      if (time20 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      // Constructor arguments must stay in the same order as its parameters; most are TextView, so
      // a swap would still compile.
      return new FragmentSellDetailsBinding((LinearLayout) rootView, chickenCount, chickenLevel,
          chickenWeight, consumeCount, createByName, deptName, edit, immunityName, linearEditFlag,
          linkCustomerName, outDate, recordRemark, remark, saleCount, saleDate, shortName, time10,
          time20, time4, time5);
    }
    // Builds the message from the id's full resource name, for example com.garvemex.app:id/edit
    // when edit is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
