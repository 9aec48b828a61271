/*
 * Wraps item_paycheck_add, a row showing an employee name and post name, with monthlySalary and
 * remark inputs, a title and an inner LinearLayout. Inflation always ends in bind, which finds the
 * six child IDs in order, throws naming the first one missing, and otherwise casts the root to
 * LinearLayout and returns a binding with no null fields.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemPaycheckAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ename;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditText monthlySalary;

  @NonNull
  public final TextView postName;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView sumTitle;

  private ItemPaycheckAddBinding(@NonNull LinearLayout rootView, @NonNull TextView ename,
      @NonNull LinearLayout line1, @NonNull EditText monthlySalary, @NonNull TextView postName,
      @NonNull EditText remark, @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.ename = ename;
    this.line1 = line1;
    this.monthlySalary = monthlySalary;
    this.postName = postName;
    this.remark = remark;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaycheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaycheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below, not by the inflater, so a true attachToParent needs a
    // non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_paycheck_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaycheckAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ename;
      TextView ename = rootView.findViewById(id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // monthlySalary and remark are plain EditText views, so code that expects EditTextBase here
      // must change these types as well.
      id = R.id.monthlySalary;
      EditText monthlySalary = rootView.findViewById(id);
      if (monthlySalary == null) {
        break missingId;
      }

      id = R.id.postName;
      TextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The layout ID is sum_title, with an underscore, while the field is sumTitle.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new ItemPaycheckAddBinding((LinearLayout) rootView, ename, line1, monthlySalary,
          postName, remark, sumTitle);
    }
    // For example, if ename and line1 are found but monthlySalary is not, id is R.id.monthlySalary
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
