/*
 * Wraps the view_iot_house_list layout, whose root is a VIewIotHouseList holding a required
 * CardView and a required SwipeRecyclerView. inflate builds the tree and passes it to bind. bind
 * finds both children by id and throws, naming the first one missing; otherwise it returns a
 * binding whose fields are all set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.ecs.VIewIotHouseList;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotHouseListBinding implements ViewBinding {
  @NonNull
  private final VIewIotHouseList rootView;

  @NonNull
  public final CardView cardViewHouse;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHouse;

  /**
   * Same object as rootView and getRoot(); bind sets it by cast, not by id.
   */
  @NonNull
  public final VIewIotHouseList vIewIotHouseList;

  private ViewIotHouseListBinding(@NonNull VIewIotHouseList rootView,
      @NonNull CardView cardViewHouse, @NonNull SwipeRecyclerView swipeRecyclerViewHouse,
      @NonNull VIewIotHouseList vIewIotHouseList) {
    this.rootView = rootView;
    this.cardViewHouse = cardViewHouse;
    this.swipeRecyclerViewHouse = swipeRecyclerViewHouse;
    this.vIewIotHouseList = vIewIotHouseList;
  }

  @Override
  @NonNull
  public VIewIotHouseList getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams only. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_iot_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotHouseListBinding bind(@NonNull View rootView) {
    int id;
    // cardViewHouse is checked first, so if both children are absent the error names
    // cardViewHouse.
    missingId: {
      id = R.id.cardViewHouse;
      CardView cardViewHouse = rootView.findViewById(id);
      if (cardViewHouse == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewHouse;
      SwipeRecyclerView swipeRecyclerViewHouse = rootView.findViewById(id);
      if (swipeRecyclerViewHouse == null) {
        break missingId;
      }

      // The root needs no id. A root of another type throws ClassCastException, and only after
      // both lookups have succeeded.
      VIewIotHouseList vIewIotHouseList = (VIewIotHouseList) rootView;

      return new ViewIotHouseListBinding((VIewIotHouseList) rootView, cardViewHouse,
          swipeRecyclerViewHouse, vIewIotHouseList);
    }
    // id holds whichever lookup failed, turned into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
