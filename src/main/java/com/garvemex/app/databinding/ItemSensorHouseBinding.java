/*
 * Maps the item_sensor_house layout onto final fields: an ImageView, three TextViews and a
 * SwipeRecyclerView inside a LinearLayout root. Instances are created through inflate or directly
 * through bind. bind is where each child is found and checked, and the first missing one ends the
 * call with a NullPointerException naming its resource.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemSensorHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView name;

  /**
   * The field and resource ID are both swipeRecyclerViewS, unlike the swipeRecyclerView ID used by
   * the other item layouts here.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewS;

  @NonNull
  public final TextView tvZwsj;

  private ItemSensorHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarm,
      @NonNull TextView dayAge, @NonNull TextView name,
      @NonNull SwipeRecyclerView swipeRecyclerViewS, @NonNull TextView tvZwsj) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.dayAge = dayAge;
    this.name = name;
    this.swipeRecyclerViewS = swipeRecyclerViewS;
    this.tvZwsj = tvZwsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params but is never given to the inflater for
    // attaching. addView below does that, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.item_sensor_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorHouseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order alarm, dayAge, name, swipeRecyclerViewS, tv_zwsj decides which ID is
    // reported when more than one is missing.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewS;
      SwipeRecyclerView swipeRecyclerViewS = rootView.findViewById(id);
      if (swipeRecyclerViewS == null) {
        break missingId;
      }

      // The resource ID tv_zwsj becomes the field tvZwsj.
      id = R.id.tv_zwsj;
      TextView tvZwsj = rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      return new ItemSensorHouseBinding((LinearLayout) rootView, alarm, dayAge, name,
          swipeRecyclerViewS, tvZwsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
