/*
 * Binds a LinearLayout item from item_iot_fram_d100 with fifteen child views: four ImageViews, two
 * CardViews, seven TextViews, one LinearLayout and a nested SwipeRecyclerView. It shares the card,
 * house, time, total and list fields with ItemIotFramBleWightBinding. It lacks the two
 * houseBleWeek fields and adds alarm, fanTv, icon, linearBg, npTv and setting. All creation ends
 * in bind, which returns a binding only when every one of the fifteen lookups finds a view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemIotFramD100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView fanTv;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView houseTwin;

  @NonNull
  public final CardView houseType;

  @NonNull
  public final TextView houseTypeTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView npTv;

  @NonNull
  public final ImageView setting;

  /**
   * Only located here. Nothing in this class configures the nested list, so its adapter and layout
   * manager come from whoever uses the binding.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  /**
   * Private so that only bind can create an instance, and only after all fifteen lookups have
   * returned a view. The argument order matches the field order.
   */
  private ItemIotFramD100Binding(@NonNull LinearLayout rootView, @NonNull ImageView alarm,
      @NonNull CardView cardView, @NonNull TextView dayAge, @NonNull TextView fanTv,
      @NonNull TextView houseName, @NonNull ImageView houseTwin, @NonNull CardView houseType,
      @NonNull TextView houseTypeTv, @NonNull ImageView icon, @NonNull LinearLayout linearBg,
      @NonNull TextView npTv, @NonNull ImageView setting,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.fanTv = fanTv;
    this.houseName = houseName;
    this.houseTwin = houseTwin;
    this.houseType = houseType;
    this.houseTypeTv = houseTypeTv;
    this.icon = icon;
    this.linearBg = linearBg;
    this.npTv = npTv;
    this.setting = setting;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time = time;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotFramD100Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached item whose root layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFramD100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated item itself, which bind later
    // casts to LinearLayout. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_iot_fram_d100, parent, false);
    // Requires a non-null parent when true. Adding happens before bind, so a missing child still
    // leaves the item attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFramD100Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fifteen lookups run in alphabetical field order, each setting id first. If setting and
    // total are both absent, id stops at R.id.setting and only that name is reported.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.fanTv;
      TextView fanTv = rootView.findViewById(id);
      if (fanTv == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseTwin;
      ImageView houseTwin = rootView.findViewById(id);
      if (houseTwin == null) {
        break missingId;
      }

      id = R.id.houseType;
      CardView houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.houseTypeTv;
      TextView houseTypeTv = rootView.findViewById(id);
      if (houseTypeTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearBg;
      LinearLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.npTv;
      TextView npTv = rootView.findViewById(id);
      if (npTv == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      return new ItemIotFramD100Binding((LinearLayout) rootView, alarm, cardView, dayAge, fanTv,
          houseName, houseTwin, houseType, houseTypeTv, icon, linearBg, npTv, setting,
          swipeRecyclerView, time, total);
    }
    // getResourceName resolves the integer id to its package:type/entry form, so the message reads
    // like "...:id/setting" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
