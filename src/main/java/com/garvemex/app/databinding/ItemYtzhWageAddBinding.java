/*
 * Gives typed access to fourteen child views of the item_ytzh_wage_add layout: five EditText
 * fields, eight TextViews and the LinearLayout line1. Callers either inflate the layout, with or
 * without a parent, or hand an already inflated tree to bind. Both paths end in bind, which
 * searches the root for every required ID in a fixed order. The first ID it does not find stops
 * the search and raises a NullPointerException carrying that ID's resource name, so a returned
 * holder always has every field set.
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

public final class ItemYtzhWageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountDays;

  @NonNull
  public final TextView attendanceSalary;

  @NonNull
  public final EditText bonus;

  @NonNull
  public final TextView ename;

  @NonNull
  public final EditText exponent;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditText monthlySalary;

  @NonNull
  public final TextView postName;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final TextView totalSalary;

  @NonNull
  public final TextView tvHxWd;

  @NonNull
  public final TextView warkAge;

  /**
   * Private, so holders are made only by bind after every lookup has succeeded. The root is kept
   * apart from the fourteen children and is reached through getRoot.
   */
  private ItemYtzhWageAddBinding(@NonNull LinearLayout rootView, @NonNull EditText accountDays,
      @NonNull TextView attendanceSalary, @NonNull EditText bonus, @NonNull TextView ename,
      @NonNull EditText exponent, @NonNull LinearLayout line1, @NonNull EditText monthlySalary,
      @NonNull TextView postName, @NonNull EditText remark, @NonNull TextView reportDate,
      @NonNull TextView sumTitle, @NonNull TextView totalSalary, @NonNull TextView tvHxWd,
      @NonNull TextView warkAge) {
    this.rootView = rootView;
    this.accountDays = accountDays;
    this.attendanceSalary = attendanceSalary;
    this.bonus = bonus;
    this.ename = ename;
    this.exponent = exponent;
    this.line1 = line1;
    this.monthlySalary = monthlySalary;
    this.postName = postName;
    this.remark = remark;
    this.reportDate = reportDate;
    this.sumTitle = sumTitle;
    this.totalSalary = totalSalary;
    this.tvHxWd = tvHxWd;
    this.warkAge = warkAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtzhWageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtzhWageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout parameters
    // without being added. The addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ytzh_wage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtzhWageAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. For example, if
    // accountDays and attendanceSalary are found but bonus is not, id still holds R.id.bonus when
    // the break leaves the block, and the exception names that ID.
    missingId: {
      id = R.id.accountDays;
      EditText accountDays = rootView.findViewById(id);
      if (accountDays == null) {
        break missingId;
      }

      id = R.id.attendanceSalary;
      TextView attendanceSalary = rootView.findViewById(id);
      if (attendanceSalary == null) {
        break missingId;
      }

      id = R.id.bonus;
      EditText bonus = rootView.findViewById(id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.ename;
      TextView ename = rootView.findViewById(id);
      if (ename == null) {
        break missingId;
      }

      id = R.id.exponent;
      EditText exponent = rootView.findViewById(id);
      if (exponent == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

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

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      // Some field names differ from their resource IDs: sumTitle is looked up under sum_title and
      // tvHxWd under tv_hx_wd. Renaming either ID in the layout means changing the lookup here
      // too.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.totalSalary;
      TextView totalSalary = rootView.findViewById(id);
      if (totalSalary == null) {
        break missingId;
      }

      id = R.id.tv_hx_wd;
      TextView tvHxWd = rootView.findViewById(id);
      if (tvHxWd == null) {
        break missingId;
      }

      id = R.id.warkAge;
      TextView warkAge = rootView.findViewById(id);
      if (warkAge == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws instead of reaching the
      // missing-ID path.
      return new ItemYtzhWageAddBinding((LinearLayout) rootView, accountDays, attendanceSalary,
          bonus, ename, exponent, line1, monthlySalary, postName, remark, reportDate, sumTitle,
          totalSalary, tvHxWd, warkAge);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the error
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
