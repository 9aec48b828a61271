/*
 * Binds the item_view_h4 layout, rooted at a LinearLayout, to eighteen typed fields: nine text
 * views, three images, two CardViews, three LinearLayouts and a SwipeRecyclerView from the
 * imported swipe library. inflate creates the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind resolves every field by id in a fixed order and throws on the first one
 * absent. After that, callers read the fields directly instead of calling findViewById again.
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

public final class ItemViewH4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its return type is LinearLayout because bind casts the root to
   * that class.
   */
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
  public final LinearLayout lineHead;

  @NonNull
  public final TextView power;

  @NonNull
  public final LinearLayout powerLinearLayout;

  @NonNull
  public final ImageView setting;

  /**
   * The binding only holds this reference. Nothing in this class gives the list an adapter or a
   * layout manager.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  /**
   * Reached only from bind, once all eighteen arguments have been found non-null.
   */
  private ItemViewH4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout alarm,
      @NonNull TextView alarmTv, @NonNull CardView cardView, @NonNull TextView dayAge,
      @NonNull TextView expireTv, @NonNull TextView houseName, @NonNull ImageView houseTwin,
      @NonNull CardView houseType, @NonNull TextView houseTypeTv, @NonNull ImageView icon,
      @NonNull LinearLayout lineHead, @NonNull TextView power,
      @NonNull LinearLayout powerLinearLayout, @NonNull ImageView setting,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView temp, @NonNull TextView time,
      @NonNull TextView total) {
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
    this.lineHead = lineHead;
    this.power = power;
    this.powerLinearLayout = powerLinearLayout;
    this.setting = setting;
    this.swipeRecyclerView = swipeRecyclerView;
    this.temp = temp;
    this.time = time;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewH4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the returned root free for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewH4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's own root, which bind
    // must search from. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_view_h4, parent, false);
    // If this is true with a null parent, addView throws, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewH4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error reports the earliest,
      // for example alarm before alarmTv. Each call searches the whole subtree under rootView.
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

      id = R.id.line_head;
      LinearLayout lineHead = rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerLinearLayout;
      LinearLayout powerLinearLayout = rootView.findViewById(id);
      if (powerLinearLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // The generic findViewById casts to the declared type. A view with this id but another class
      // throws ClassCastException here rather than yielding null.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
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

      // All eighteen lookups succeeded. The final cast still requires the root itself to be a
      // LinearLayout.
      return new ItemViewH4Binding((LinearLayout) rootView, alarm, alarmTv, cardView, dayAge,
          expireTv, houseName, houseTwin, houseType, houseTypeTv, icon, lineHead, power,
          powerLinearLayout, setting, swipeRecyclerView, temp, time, total);
    }
    // id names the exact view that was missing. For example, if the first sixteen views were found
    // and time was not, id is R.id.time, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it also surfaces from both inflate
    // overloads. A layout missing one of these ids fails at its first bind, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
