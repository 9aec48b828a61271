/*
 * Holds direct references to the seven TextViews of the item_paycheck_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and then hand the root to bind, while
 * bind alone serves a view that was inflated elsewhere. bind resolves every child by id exactly
 * once and passes them all to the private constructor, so no public field is null after
 * construction. If any id is absent from the tree, no binding is produced and a
 * NullPointerException naming the missing id is thrown instead.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemPaycheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  private ItemPaycheckListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView createByName,
      @NonNull TextView createTime, @NonNull TextView modeName, @NonNull TextView month,
      @NonNull TextView totalAmount, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.createByName = createByName;
    this.createTime = createTime;
    this.modeName = modeName;
    this.month = month;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaycheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaycheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // through addView, so the method returns the layout root rather than the parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_paycheck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaycheckListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first id that was not found; if
    // approvalStatus and createByName exist but createTime does not, the checks stop there and the
    // exception text ends with the resource name of createTime.
    int id;
    missingId: {
      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemPaycheckListBinding((LinearLayout) rootView, approvalStatus, createByName,
          createTime, modeName, month, totalAmount, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
