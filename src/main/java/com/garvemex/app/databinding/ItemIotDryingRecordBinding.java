/*
 * Binds a LinearLayout row with five TextViews, endTime, startTime, status, time and type, each
 * found by id under the root. Either inflate method creates the row from item_iot_drying_record
 * and passes it to bind. bind checks the five ids in alphabetical field order and throws on the
 * first one that is absent. The constructor is private and is reached only after every check
 * passes, so no field of a built instance can be null.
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

/**
 * 干燥记录
 */
public final class ItemIotDryingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemIotDryingRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView startTime, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotDryingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes have nothing to resolve
    // against, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotDryingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_drying_record, parent, false);
    // If bind throws further down, the row has already been added to the parent at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotDryingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemIotDryingRecordBinding((LinearLayout) rootView, endTime, startTime, status,
          time, type);
    }
    // getResourceName turns the failing integer id into a readable name. It would itself throw
    // Resources.NotFoundException if the id were not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
