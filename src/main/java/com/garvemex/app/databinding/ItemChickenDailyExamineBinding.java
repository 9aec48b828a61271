/*
 * Gives typed access to the four TextViews of the item_chicken_daily_examine layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes it to bind. bind looks up
 * approvalStatus, approvalTime, nickName and remark in that order and throws on the first one
 * missing, so a returned binding has all four set.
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

public final class ItemChickenDailyExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView approvalTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView remark;

  private ItemChickenDailyExamineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView approvalTime, @NonNull TextView nickName,
      @NonNull TextView remark) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.approvalTime = approvalTime;
    this.nickName = nickName;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickenDailyExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickenDailyExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params. The add below happens only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chicken_daily_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickenDailyExamineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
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

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A non-LinearLayout root that has all four
      // ids therefore fails with ClassCastException rather than the missing-view error.
      return new ItemChickenDailyExamineBinding((LinearLayout) rootView, approvalStatus,
          approvalTime, nickName, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
