/*
 * Binds the item_aquaculture_data_list layout to a holder with four TextViews (batchName,
 * deptName, startDate and status), an ImageView, imgType, and a LinearLayout, linearBg. inflate
 * builds the tree and passes its root to bind, which looks up all six views by ID in field order.
 * bind either returns a holder with every field set or throws, naming the first view not found.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemAquacultureDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final ImageView imgType;

  /**
   * linearBg comes from a linear_bg lookup on the root, whereas rootView is simply the view passed
   * to bind.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView status;

  private ItemAquacultureDataListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchName, @NonNull TextView deptName, @NonNull ImageView imgType,
      @NonNull LinearLayout linearBg, @NonNull TextView startDate, @NonNull TextView status) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.deptName = deptName;
    this.imgType = imgType;
    this.linearBg = linearBg;
    this.startDate = startDate;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAquacultureDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAquacultureDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aquaculture_data_list, parent, false);
    // A true attachToParent needs a non-null parent, since the inflated root is added with addView
    // only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAquacultureDataListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id set to that view's ID, and the views after it are
    // not looked up.
    missingId: {
      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      // The resource ID is linear_bg while the field is linearBg. If the view is missing, it is
      // reported under the underscore name, for example com.garvemex.app:id/linear_bg.
      id = R.id.linear_bg;
      LinearLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Casting the root requires the layout's top
      // element to be a LinearLayout.
      return new ItemAquacultureDataListBinding((LinearLayout) rootView, batchName, deptName,
          imgType, linearBg, startDate, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
