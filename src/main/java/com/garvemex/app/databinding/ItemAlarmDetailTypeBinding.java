/*
 * Binds the item_alarm_detail_type layout to four TextViews (createTime, nickname, remark and
 * tvXian) and an inner LinearLayout named linear, all under a LinearLayout root. Inflate creates
 * the tree and calls bind, which looks up the ids in the order createTime, linear, nickname,
 * remark, tv_xian and ends with a NullPointerException naming the first one missing. The private
 * constructor runs only when all five are found.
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

public final class ItemAlarmDetailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvXian;

  private ItemAlarmDetailTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull LinearLayout linear, @NonNull TextView nickname,
      @NonNull TextView remark, @NonNull TextView tvXian) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.linear = linear;
    this.nickname = nickname;
    this.remark = remark;
    this.tvXian = tvXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_alarm_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmDetailTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The field is tvXian but the resource id is tv_xian; the id uses the layout's spelling.
      id = R.id.tv_xian;
      TextView tvXian = rootView.findViewById(id);
      if (tvXian == null) {
        break missingId;
      }

      return new ItemAlarmDetailTypeBinding((LinearLayout) rootView, createTime, linear, nickname,
          remark, tvXian);
    }
    // Builds the message from the resource name, for example "Missing required view with ID:
    // com.garvemex.app:id/remark" when remark is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
