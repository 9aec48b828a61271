/*
 * Binds a LinearLayout item holding eleven child views: two CardViews, an ImageView, seven
 * TextViews and a SwipeRecyclerView nested inside the item. The inflate methods create the item
 * from item_iot_fram_ble_wight, and all creation ends in bind. bind looks up the eleven ids in one
 * pass and refuses to build a partial binding. The instance keeps no state beyond these final
 * references, all pointing into the same view tree that getRoot returns.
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

public final class ItemIotFramBleWightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView houseBleWeek1;

  @NonNull
  public final TextView houseBleWeek2;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView houseTwin;

  @NonNull
  public final CardView houseType;

  @NonNull
  public final TextView houseTypeTv;

  /**
   * Found under this item like the other children. Nothing in this class sets an adapter or layout
   * manager on the nested list, so that is left to whoever uses the binding.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  private ItemIotFramBleWightBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView dayAge, @NonNull TextView houseBleWeek1, @NonNull TextView houseBleWeek2,
      @NonNull TextView houseName, @NonNull ImageView houseTwin, @NonNull CardView houseType,
      @NonNull TextView houseTypeTv, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView time, @NonNull TextView total) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.houseBleWeek1 = houseBleWeek1;
    this.houseBleWeek2 = houseBleWeek2;
    this.houseName = houseName;
    this.houseTwin = houseTwin;
    this.houseType = houseType;
    this.houseTypeTv = houseTypeTv;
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
  public static ItemIotFramBleWightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFramBleWightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout parameters. When attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_iot_fram_ble_wight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFramBleWightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the error names only the
    // earliest. For example, with both houseName and time missing, the message reports houseName.
    missingId: {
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

      id = R.id.houseBleWeek1;
      TextView houseBleWeek1 = rootView.findViewById(id);
      if (houseBleWeek1 == null) {
        break missingId;
      }

      id = R.id.houseBleWeek2;
      TextView houseBleWeek2 = rootView.findViewById(id);
      if (houseBleWeek2 == null) {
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

      // The root itself is cast, not looked up, so the item's layout must have a LinearLayout as
      // its outermost element or this line throws ClassCastException.
      return new ItemIotFramBleWightBinding((LinearLayout) rootView, cardView, dayAge,
          houseBleWeek1, houseBleWeek2, houseName, houseTwin, houseType, houseTypeTv,
          swipeRecyclerView, time, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
