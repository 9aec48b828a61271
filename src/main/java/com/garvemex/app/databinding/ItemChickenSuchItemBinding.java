/*
 * Binds the deptName, houseCount and varietyCount TextViews of the item_chicken_such_item layout
 * to final fields. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind searches the three ids in order and throws a NullPointerException with the
 * resource name of the first one missing. It then casts the root to LinearLayout for getRoot.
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

public final class ItemChickenSuchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.deptName is the same constant other bindings here use. findViewById searches only this
   * item's root and its children, so the match comes from this layout.
   */
  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView houseCount;

  @NonNull
  public final TextView varietyCount;

  private ItemChickenSuchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull TextView houseCount, @NonNull TextView varietyCount) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.houseCount = houseCount;
    this.varietyCount = varietyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickenSuchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickenSuchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params. The view is added to it afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chicken_such_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickenSuchItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.houseCount;
      TextView houseCount = rootView.findViewById(id);
      if (houseCount == null) {
        break missingId;
      }

      id = R.id.varietyCount;
      TextView varietyCount = rootView.findViewById(id);
      if (varietyCount == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a non-LinearLayout root throws
      // ClassCastException only once every view was found.
      return new ItemChickenSuchItemBinding((LinearLayout) rootView, deptName, houseCount,
          varietyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
