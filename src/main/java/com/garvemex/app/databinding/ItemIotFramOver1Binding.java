/*
 * Binds the views of the item_iot_fram_over1 layout to typed fields, so callers reach them without
 * repeated lookups. A caller either calls one of the inflate methods, which inflate that layout
 * and pass the result to bind, or calls bind directly on a view already inflated from it. bind
 * looks up each required id under the root. It throws at the first id that is absent; otherwise it
 * builds a holder whose final fields all point into the tree returned by getRoot. Instances share
 * no state, and each call returns a new holder.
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

public final class ItemIotFramOver1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarm;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView expireTv;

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
  public final ImageView setting;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  /**
   * Private, so every instance comes from bind and holds only non-null views found under rootView.
   */
  private ItemIotFramOver1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout alarm,
      @NonNull TextView alarmTv, @NonNull CardView cardView, @NonNull TextView dayAge,
      @NonNull TextView expireTv, @NonNull TextView houseName, @NonNull ImageView houseTwin,
      @NonNull CardView houseType, @NonNull TextView houseTypeTv, @NonNull ImageView icon,
      @NonNull ImageView setting, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView time, @NonNull TextView total) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.alarmTv = alarmTv;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.expireTv = expireTv;
    this.houseName = houseName;
    this.houseTwin = houseTwin;
    this.houseType = houseType;
    this.houseTypeTv = houseTypeTv;
    this.icon = icon;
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
  public static ItemIotFramOver1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFramOver1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters, and makes it
    // return the item root rather than the parent. Attaching, when requested, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_iot_fram_over1, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFramOver1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several ids are missing the error names the earliest
    // one. For example, with both alarmTv and total absent, the message reports alarmTv.
    missingId: {
      id = R.id.alarm;
      LinearLayout alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.alarmTv;
      TextView alarmTv = rootView.findViewById(id);
      if (alarmTv == null) {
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

      id = R.id.expireTv;
      TextView expireTv = rootView.findViewById(id);
      if (expireTv == null) {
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

      // The cast requires the bound root itself to be a LinearLayout; any other root type fails
      // here with a ClassCastException, even after every lookup has succeeded.
      return new ItemIotFramOver1Binding((LinearLayout) rootView, alarm, alarmTv, cardView, dayAge,
          expireTv, houseName, houseTwin, houseType, houseTypeTv, icon, setting, swipeRecyclerView,
          time, total);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // absent view, for example com.garvemex.app:id/total.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of building a holder with null fields keeps every public field non-null, as
    // annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
