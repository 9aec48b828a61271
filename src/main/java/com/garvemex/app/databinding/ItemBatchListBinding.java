/*
 * Gives typed access to the item_batch_list layout: four TextViews found by id, plus the
 * LinearLayout root, which also serves as lineBg. bind performs the lookups and throws on the
 * first absent id; inflate just produces the root it needs. Since lineBg is the root, changes made
 * through lineBg and through getRoot act on one view.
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

public final class ItemBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Id;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView farmName;

  /**
   * Always the same object as rootView; bind sets it without a lookup.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  private ItemBatchListBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull TextView approvalStatus, @NonNull TextView farmName, @NonNull LinearLayout lineBg,
      @NonNull TextView name, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.Id = Id;
    this.approvalStatus = approvalStatus;
    this.farmName = farmName;
    this.lineBg = lineBg;
    this.name = name;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is left to the check below so that
    // bind gets the item root.
    View root = inflater.inflate(R.layout.item_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Id;
      TextView Id = rootView.findViewById(id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // The root layout itself is the lineBg view.
      LinearLayout lineBg = (LinearLayout) rootView;

      // Lookups resume after lineBg. If the root were not a LinearLayout, the cast just above
      // would already have thrown ClassCastException, so name is never checked in that case.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // rootView and lineBg refer to the same view here, so the constructor receives it twice.
      return new ItemBatchListBinding((LinearLayout) rootView, Id, approvalStatus, farmName, lineBg,
          name, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
