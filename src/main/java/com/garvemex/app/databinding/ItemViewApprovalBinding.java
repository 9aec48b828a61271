/*
 * Binds the item_view_approval layout to typed final fields: a RelativeLayout root, five text
 * views, an image, and the LinearLayout found under the id ivAvatarLinearLayout. Both inflate
 * overloads end in bind. bind looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. Once a binding exists, every field is non-null and points into the
 * tree under getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemViewApprovalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView approvalTime;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ivAvatarLinearLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvApprovalDoc;

  @NonNull
  public final TextView tvPerson;

  private ItemViewApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView approvalTime,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout ivAvatarLinearLayout,
      @NonNull TextView remark, @NonNull TextView tvApprovalDoc, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.approvalTime = approvalTime;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLinearLayout = ivAvatarLinearLayout;
    this.remark = remark;
    this.tvApprovalDoc = tvApprovalDoc;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is handled by the flag
    // below. Passing true to the inflater would make it return the parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.item_view_approval, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewApprovalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.approvalTime;
      TextView approvalTime = rootView.findViewById(id);
      if (approvalTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarLinearLayout;
      LinearLayout ivAvatarLinearLayout = rootView.findViewById(id);
      if (ivAvatarLinearLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_approval_doc;
      TextView tvApprovalDoc = rootView.findViewById(id);
      if (tvApprovalDoc == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // All seven lookups have passed by this point. The cast still needs the layout's root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new ItemViewApprovalBinding((RelativeLayout) rootView, approvalStatus, approvalTime,
          ivAvatar, ivAvatarLinearLayout, remark, tvApprovalDoc, tvPerson);
    }
    // Each step sets id just before its lookup, so id still holds the missing one. getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
