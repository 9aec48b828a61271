/*
 * Binds the view_iot_farm_recycler layout, whose root is a ViewIotFarmHead, to ten child views:
 * two text views, two cards, six images and a LinearLayout. The root is also exposed as the
 * viewIotFarmHead field, and that field and getRoot return the same object. inflate builds the
 * layout unattached, optionally adds it to the parent, and passes the root to bind. bind checks
 * the children by id in a fixed order and throws on the first one that is absent, so a returned
 * binding always has every field set.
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
import com.garvemex.app.mvc.fragment.ViewIotFarmHead;

public final class ViewIotFarmRecyclerBinding implements ViewBinding {
  @NonNull
  private final ViewIotFarmHead rootView;

  @NonNull
  public final TextView alarmContent;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeWeChat;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconWeChat;

  @NonNull
  public final ImageView place;

  @NonNull
  public final LinearLayout relativeRests;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ViewIotFarmHead viewIotFarmHead;

  @NonNull
  public final ImageView weatherImg;

  private ViewIotFarmRecyclerBinding(@NonNull ViewIotFarmHead rootView,
      @NonNull TextView alarmContent, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull ImageView close, @NonNull ImageView closeWeChat, @NonNull TextView farmName,
      @NonNull ImageView icon, @NonNull ImageView iconWeChat, @NonNull ImageView place,
      @NonNull LinearLayout relativeRests, @NonNull ViewIotFarmHead viewIotFarmHead,
      @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.close = close;
    this.closeWeChat = closeWeChat;
    this.farmName = farmName;
    this.icon = icon;
    this.iconWeChat = iconWeChat;
    this.place = place;
    this.relativeRests = relativeRests;
    this.viewIotFarmHead = viewIotFarmHead;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public ViewIotFarmHead getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotFarmRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotFarmRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the ViewIotFarmHead root itself is returned; a requested attach
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_iot_farm_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotFarmRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in field order; for example, if both close and place are absent, the
      // message names close, since it is checked fourth and place ninth.
      id = R.id.alarmContent;
      TextView alarmContent = rootView.findViewById(id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeWeChat;
      ImageView closeWeChat = rootView.findViewById(id);
      if (closeWeChat == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconWeChat;
      ImageView iconWeChat = rootView.findViewById(id);
      if (iconWeChat == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      LinearLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      // The cast sits between the relativeRests and weatherImg lookups, so a root of the wrong
      // class throws ClassCastException before weatherImg is checked.
      ViewIotFarmHead viewIotFarmHead = (ViewIotFarmHead) rootView;

      id = R.id.weatherImg;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      return new ViewIotFarmRecyclerBinding((ViewIotFarmHead) rootView, alarmContent, cardView1,
          cardView2, close, closeWeChat, farmName, icon, iconWeChat, place, relativeRests,
          viewIotFarmHead, weatherImg);
    }
    // Reached only via a break, with id still holding the lookup that failed; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
