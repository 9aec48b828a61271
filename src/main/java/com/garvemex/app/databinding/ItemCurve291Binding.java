/*
 * Gives typed access to nine child views of the item_curve291 layout, whose root must be a
 * LinearLayout: six EditTextBase inputs, the line1 LinearLayout and two I18nUnitTextView labels.
 * The inflate methods create the view tree and pass its root to bind. bind looks each child up by
 * id in declared order and throws a NullPointerException with the first missing id's resource
 * name. Only bind calls the private constructor, so every instance holds non-null references that
 * never change.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemCurve291Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edDwBj is read from id ed_dw_bj, and the other fields follow the same snake_case mapping of
   * their ids.
   */
  @NonNull
  public final EditTextBase edDwBj;

  @NonNull
  public final EditTextBase edEdAge;

  @NonNull
  public final EditTextBase edGwBj;

  @NonNull
  public final EditTextBase edHxWd;

  @NonNull
  public final EditTextBase edJrWd;

  @NonNull
  public final EditTextBase edMbWd;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final I18nUnitTextView sumTitle;

  @NonNull
  public final I18nUnitTextView tvHxWd;

  private ItemCurve291Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase edDwBj,
      @NonNull EditTextBase edEdAge, @NonNull EditTextBase edGwBj, @NonNull EditTextBase edHxWd,
      @NonNull EditTextBase edJrWd, @NonNull EditTextBase edMbWd, @NonNull LinearLayout line1,
      @NonNull I18nUnitTextView sumTitle, @NonNull I18nUnitTextView tvHxWd) {
    this.rootView = rootView;
    this.edDwBj = edDwBj;
    this.edEdAge = edEdAge;
    this.edGwBj = edGwBj;
    this.edHxWd = edHxWd;
    this.edJrWd = edJrWd;
    this.edMbWd = edMbWd;
    this.line1 = line1;
    this.sumTitle = sumTitle;
    this.tvHxWd = tvHxWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurve291Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurve291Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root even when a parent is given; attaching, if
    // asked for, is done by addView in the next step.
    View root = inflater.inflate(R.layout.item_curve291, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurve291Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id changes before every lookup, so after a break it names the failed view; if ed_jr_wd and
    // sum_title were both absent, ed_jr_wd is reported since it is checked first.
    missingId: {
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

      id = R.id.ed_hx_wd;
      EditTextBase edHxWd = rootView.findViewById(id);
      if (edHxWd == null) {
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

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      // The cast to LinearLayout runs only after all nine lookups pass; another root class throws
      // ClassCastException here.
      return new ItemCurve291Binding((LinearLayout) rootView, edDwBj, edEdAge, edGwBj, edHxWd,
          edJrWd, edMbWd, line1, sumTitle, tvHxWd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
