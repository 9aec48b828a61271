/*
 * Binds fragment_paycheck_add into a holder for thirteen child views. They are eight TextViews,
 * two RelativeLayout rows, the EditText remark, a SwipeRecyclerView and a LinearLayout named
 * cardView. Control flows from either inflate overload into bind, which looks the IDs up one by
 * one in field order and returns a holder only if all thirteen exist. Otherwise it throws a
 * NullPointerException with the first missing ID's resource name. Callers then reach the views
 * through the public final fields and the tree through getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPaycheckAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView affirm;

  /**
   * Unlike the cardView fields in other bindings here, this one is typed as a LinearLayout, so
   * only LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView farmNameTv;

  @NonNull
  public final RelativeLayout farmRela;

  @NonNull
  public final TextView monthlySalary;

  @NonNull
  public final TextView postNameSize;

  @NonNull
  public final EditText remark;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView yearMonth;

  @NonNull
  public final RelativeLayout yearMonthRelativeLayout;

  @NonNull
  public final TextView yearMonthTv;

  private FragmentPaycheckAddBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView affirm, @NonNull LinearLayout cardView, @NonNull TextView farmName,
      @NonNull TextView farmNameTv, @NonNull RelativeLayout farmRela,
      @NonNull TextView monthlySalary, @NonNull TextView postNameSize, @NonNull EditText remark,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView yearMonth,
      @NonNull RelativeLayout yearMonthRelativeLayout, @NonNull TextView yearMonthTv) {
    this.rootView = rootView;
    this.add = add;
    this.affirm = affirm;
    this.cardView = cardView;
    this.farmName = farmName;
    this.farmNameTv = farmNameTv;
    this.farmRela = farmRela;
    this.monthlySalary = monthlySalary;
    this.postNameSize = postNameSize;
    this.remark = remark;
    this.swipeRecyclerView = swipeRecyclerView;
    this.yearMonth = yearMonth;
    this.yearMonthRelativeLayout = yearMonthRelativeLayout;
    this.yearMonthTv = yearMonthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaycheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaycheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view. The add below happens only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_paycheck_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaycheckAddBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and reaches the error
    // path.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.affirm;
      TextView affirm = (TextView) rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The view under R.id.cardView must be a LinearLayout here; a mismatch throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout cardView = (LinearLayout) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = (TextView) rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.farmNameTv;
      TextView farmNameTv = (TextView) rootView.findViewById(id);
      if (farmNameTv == null) {
        break missingId;
      }

      id = R.id.farmRela;
      RelativeLayout farmRela = (RelativeLayout) rootView.findViewById(id);
      if (farmRela == null) {
        break missingId;
      }

      id = R.id.monthlySalary;
      TextView monthlySalary = (TextView) rootView.findViewById(id);
      if (monthlySalary == null) {
        break missingId;
      }

      id = R.id.postNameSize;
      TextView postNameSize = (TextView) rootView.findViewById(id);
      if (postNameSize == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        // For example, if the first nine lookups succeed but no view has R.id.swipeRecyclerView,
        // the break leaves id at that value, and yearMonth, yearMonthRelativeLayout and
        // yearMonthTv are never looked up.
        break missingId;
      }

      id = R.id.yearMonth;
      TextView yearMonth = (TextView) rootView.findViewById(id);
      if (yearMonth == null) {
        break missingId;
      }

      id = R.id.yearMonthRelativeLayout;
      RelativeLayout yearMonthRelativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (yearMonthRelativeLayout == null) {
        break missingId;
      }

      id = R.id.yearMonthTv;
      TextView yearMonthTv = (TextView) rootView.findViewById(id);
      if (yearMonthTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentPaycheckAddBinding((LinearLayout) rootView, add, affirm, cardView,
          farmName, farmNameTv, farmRela, monthlySalary, postNameSize, remark, swipeRecyclerView,
          yearMonth, yearMonthRelativeLayout, yearMonthTv);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
