/*
 * Connects the item_curve_fx layout to typed references for its root LinearLayout and 18 child
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent. It then either returns an
 * instance holding every reference or throws an exception naming the missing id. The object holds
 * only these fixed references, so callers reach the widgets through its public fields and the
 * top-level view through getRoot().
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

/**
 * Every field is final and set once by the private constructor, so an instance can only come out
 * of bind, directly or through inflate, and each reference it holds has already been checked for
 * null.
 */
public final class ItemCurveFxBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditTextBase edDwBj;

  @NonNull
  public final EditTextBase edEdAge;

  @NonNull
  public final EditTextBase edGwBj;

  @NonNull
  public final EditTextBase edJrWd;

  @NonNull
  public final EditTextBase edMbWd;

  @NonNull
  public final EditTextBase highTempOffset;

  @NonNull
  public final LinearLayout lineMax;

  @NonNull
  public final LinearLayout linearNoVerTemp;

  @NonNull
  public final LinearLayout linearNoWarnOffsetFlag;

  @NonNull
  public final LinearLayout linearNoWarnOffsetFlag1;

  @NonNull
  public final EditTextBase lowTempOffset;

  @NonNull
  public final EditTextBase maxFunNum;

  @NonNull
  public final EditTextBase maxOffset;

  @NonNull
  public final I18nUnitTextView sumTitle;

  @NonNull
  public final I18nUnitTextView tvHxWd;

  @NonNull
  public final EditTextBase verTemp;

  /**
   * Private so that the only path to an instance runs through bind's null checks; it only stores
   * its arguments.
   */
  private ItemCurveFxBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView delete, @NonNull EditTextBase edDwBj, @NonNull EditTextBase edEdAge,
      @NonNull EditTextBase edGwBj, @NonNull EditTextBase edJrWd, @NonNull EditTextBase edMbWd,
      @NonNull EditTextBase highTempOffset, @NonNull LinearLayout lineMax,
      @NonNull LinearLayout linearNoVerTemp, @NonNull LinearLayout linearNoWarnOffsetFlag,
      @NonNull LinearLayout linearNoWarnOffsetFlag1, @NonNull EditTextBase lowTempOffset,
      @NonNull EditTextBase maxFunNum, @NonNull EditTextBase maxOffset,
      @NonNull I18nUnitTextView sumTitle, @NonNull I18nUnitTextView tvHxWd,
      @NonNull EditTextBase verTemp) {
    this.rootView = rootView;
    this.add = add;
    this.delete = delete;
    this.edDwBj = edDwBj;
    this.edEdAge = edEdAge;
    this.edGwBj = edGwBj;
    this.edJrWd = edJrWd;
    this.edMbWd = edMbWd;
    this.highTempOffset = highTempOffset;
    this.lineMax = lineMax;
    this.linearNoVerTemp = linearNoVerTemp;
    this.linearNoWarnOffsetFlag = linearNoWarnOffsetFlag;
    this.linearNoWarnOffsetFlag1 = linearNoWarnOffsetFlag1;
    this.lowTempOffset = lowTempOffset;
    this.maxFunNum = maxFunNum;
    this.maxOffset = maxOffset;
    this.sumTitle = sumTitle;
    this.tvHxWd = tvHxWd;
    this.verTemp = verTemp;
  }

  /**
   * Returns the same view that was handed to bind, which is the LinearLayout the ViewBinding
   * contract exposes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container and nothing
   * is attached.
   */
  @NonNull
  public static ItemCurveFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent can still supply
    // LayoutParams for the root while inflate returns the root itself rather than the parent. That
    // keeps bind working on the item's own tree.
    View root = inflater.inflate(R.layout.item_curve_fx, parent, false);
    // Passing true here requires a non-null parent; with a null parent this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere and inflates nothing itself; the views are only looked up,
   * not changed.
   */
  @NonNull
  public static ItemCurveFxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still holding the failed lookup's id. Because the lookups run in a fixed
    // order, only the first missing view is reported.
    missingId: {
      id = R.id.add;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id resolves to whichever view comes first. A view with the right id but an
      // incompatible class fails at this assignment with a ClassCastException.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ed_dw_bj;
      EditTextBase edDwBj = rootView.findViewById(id);
      if (edDwBj == null) {
        break missingId;
      }

      id = R.id.ed_ed_age;
      EditTextBase edEdAge = rootView.findViewById(id);
      if (edEdAge == null) {
        break missingId;
      }

      id = R.id.ed_gw_bj;
      EditTextBase edGwBj = rootView.findViewById(id);
      if (edGwBj == null) {
        break missingId;
      }

      id = R.id.ed_jr_wd;
      EditTextBase edJrWd = rootView.findViewById(id);
      if (edJrWd == null) {
        break missingId;
      }

      id = R.id.ed_mb_wd;
      EditTextBase edMbWd = rootView.findViewById(id);
      if (edMbWd == null) {
        break missingId;
      }

      id = R.id.highTempOffset;
      EditTextBase highTempOffset = rootView.findViewById(id);
      if (highTempOffset == null) {
        break missingId;
      }

      id = R.id.lineMax;
      LinearLayout lineMax = rootView.findViewById(id);
      if (lineMax == null) {
        break missingId;
      }

      id = R.id.linearNoVerTemp;
      LinearLayout linearNoVerTemp = rootView.findViewById(id);
      if (linearNoVerTemp == null) {
        break missingId;
      }

      id = R.id.linearNoWarnOffsetFlag;
      LinearLayout linearNoWarnOffsetFlag = rootView.findViewById(id);
      if (linearNoWarnOffsetFlag == null) {
        break missingId;
      }

      id = R.id.linearNoWarnOffsetFlag1;
      LinearLayout linearNoWarnOffsetFlag1 = rootView.findViewById(id);
      if (linearNoWarnOffsetFlag1 == null) {
        break missingId;
      }

      id = R.id.lowTempOffset;
      EditTextBase lowTempOffset = rootView.findViewById(id);
      if (lowTempOffset == null) {
        break missingId;
      }

      id = R.id.maxFunNum;
      EditTextBase maxFunNum = rootView.findViewById(id);
      if (maxFunNum == null) {
        break missingId;
      }

      id = R.id.maxOffset;
      EditTextBase maxOffset = rootView.findViewById(id);
      if (maxOffset == null) {
        break missingId;
      }

      id = R.id.sum_title;
      I18nUnitTextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.tv_hx_wd;
      I18nUnitTextView tvHxWd = rootView.findViewById(id);
      if (tvHxWd == null) {
        break missingId;
      }

      id = R.id.verTemp;
      EditTextBase verTemp = rootView.findViewById(id);
      if (verTemp == null) {
        break missingId;
      }

      // Reached only after all 18 lookups have returned non-null views.
      return new ItemCurveFxBinding((LinearLayout) rootView, add, delete, edDwBj, edEdAge, edGwBj,
          edJrWd, edMbWd, highTempOffset, lineMax, linearNoVerTemp, linearNoWarnOffsetFlag,
          linearNoWarnOffsetFlag1, lowTempOffset, maxFunNum, maxOffset, sumTitle, tvHxWd, verTemp);
    }
    // For example, if ed_gw_bj is absent, the lookups for add, delete, ed_dw_bj and ed_ed_age
    // succeed and the fifth returns null. The message then carries that id's full resource name,
    // of the form package:id/ed_gw_bj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
