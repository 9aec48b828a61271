/*
 * Binds the historical-curve layout, a LinearLayout root holding two RelativeLayouts with the farm
 * and house name TextViews, three SwipeRecyclerViews and a WsDayView. Callers inflate through one
 * of the inflate overloads, or call bind on an existing tree, and receive a holder whose eight
 * public fields are all non-null. bind performs eight lookups in a fixed order, and the first one
 * that fails decides which ID is reported. Unlike the other sensor holders, this one has no card
 * view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.WsDayView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSensorHistoricalcurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeHouse;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead2;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final WsDayView wsDayView;

  private FragmentSensorHistoricalcurveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeFarm, @NonNull RelativeLayout relativeHouse,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead2, @NonNull TextView tvFarm,
      @NonNull TextView tvHouseName, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.relativeFarm = relativeFarm;
    this.relativeHouse = relativeHouse;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRecyclerViewHead2 = swipeRecyclerViewHead2;
    this.tvFarm = tvFarm;
    this.tvHouseName = tvHouseName;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorHistoricalcurveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are applied to the root and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorHistoricalcurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the root and not the parent; the parent is
    // still passed so the root's layout params can be generated.
    View root = inflater.inflate(R.layout.fragment_sensor_historicalcurve, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorHistoricalcurveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookup order is relativeFarm, relativeHouse, swipeRecyclerView, the two head lists,
      // tvFarm, tvHouseName, wsDayView. For example, if only tvFarm is absent, the first five
      // lookups succeed, the break happens with id set to R.id.tvFarm, and the exception message
      // ends in id/tvFarm.
      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.relativeHouse;
      RelativeLayout relativeHouse = rootView.findViewById(id);
      if (relativeHouse == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head2;
      SwipeRecyclerView swipeRecyclerViewHead2 = rootView.findViewById(id);
      if (swipeRecyclerViewHead2 == null) {
        break missingId;
      }

      id = R.id.tvFarm;
      TextView tvFarm = rootView.findViewById(id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.wsDayView;
      // WsDayView is a custom view type, so the node with this ID must be declared as that class
      // in the layout for the assignment to work.
      WsDayView wsDayView = rootView.findViewById(id);
      if (wsDayView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with
      // ClassCastException.
      return new FragmentSensorHistoricalcurveBinding((LinearLayout) rootView, relativeFarm,
          relativeHouse, swipeRecyclerView, swipeRecyclerViewHead, swipeRecyclerViewHead2, tvFarm,
          tvHouseName, wsDayView);
    }
    // Reached only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
