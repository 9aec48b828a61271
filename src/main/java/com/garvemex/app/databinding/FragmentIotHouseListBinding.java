/*
 * Wraps the fragment_iot_house_list layout: inflate turns the XML into a view tree, optionally
 * adds it to a parent, then hands it to bind. bind looks up eight required child views by ID and
 * stores them in public final fields alongside the root. The root itself is cast to
 * IotHouseListFragment, so the layout's top element must be of that type. bind checks each ID in a
 * fixed order and stops at the first one absent, throwing an exception that names that ID rather
 * than returning a partly filled binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.IotHouseListFragment;
import com.garvemex.app.mvc.fragment.iot.ecs.VIewIotHouseList;
import com.garvemex.app.mvc.fragment.sensor.ViewSensorOverview;
import com.garvemex.app.mvc.view.VIewIotFarmCsrt;
import com.garvemex.app.mvc.view.ViewBioSafety;
import com.garvemex.app.mvc.view.ViewDWS;
import com.garvemex.app.mvc.view.ViewIotA1;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotHouseListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as
   * IotHouseListFragment rather than plain View.
   */
  @NonNull
  private final IotHouseListFragment rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final VIewIotFarmCsrt vIewIotFarmCsrt;

  @NonNull
  public final VIewIotHouseList vIewIotHouseList;

  @NonNull
  public final ViewBioSafety viewBioSafety;

  @NonNull
  public final ViewDWS viewDWS;

  @NonNull
  public final ViewIotA1 viewIotA1;

  @NonNull
  public final ViewSensorOverview viewSensorOverview;

  private FragmentIotHouseListBinding(@NonNull IotHouseListFragment rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull VIewIotFarmCsrt vIewIotFarmCsrt, @NonNull VIewIotHouseList vIewIotHouseList,
      @NonNull ViewBioSafety viewBioSafety, @NonNull ViewDWS viewDWS,
      @NonNull ViewIotA1 viewIotA1, @NonNull ViewSensorOverview viewSensorOverview) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.vIewIotFarmCsrt = vIewIotFarmCsrt;
    this.vIewIotHouseList = vIewIotHouseList;
    this.viewBioSafety = viewBioSafety;
    this.viewDWS = viewDWS;
    this.viewIotA1 = viewIotA1;
    this.viewSensorOverview = viewSensorOverview;
  }

  @Override
  @NonNull
  public IotHouseListFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes are not resolved against any
    // container, so whoever adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root itself; parent is
    // still passed so the root gets LayoutParams of the parent's type, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_iot_house_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this dereferences null, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotHouseListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a break leaves the labeled block it still names
    // the view that was not found, which the message below reports.
    int id;
    missingId: {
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

      id = R.id.vIewIotFarmCsrt;
      VIewIotFarmCsrt vIewIotFarmCsrt = rootView.findViewById(id);
      if (vIewIotFarmCsrt == null) {
        break missingId;
      }

      id = R.id.vIewIotHouseList;
      VIewIotHouseList vIewIotHouseList = rootView.findViewById(id);
      if (vIewIotHouseList == null) {
        break missingId;
      }

      id = R.id.viewBioSafety;
      ViewBioSafety viewBioSafety = rootView.findViewById(id);
      if (viewBioSafety == null) {
        break missingId;
      }

      id = R.id.viewDWS;
      ViewDWS viewDWS = rootView.findViewById(id);
      if (viewDWS == null) {
        break missingId;
      }

      id = R.id.viewIotA1;
      ViewIotA1 viewIotA1 = rootView.findViewById(id);
      if (viewIotA1 == null) {
        break missingId;
      }

      id = R.id.viewSensorOverview;
      ViewSensorOverview viewSensorOverview = rootView.findViewById(id);
      if (viewSensorOverview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if bind is
      // given a root that is not an IotHouseListFragment.
      return new FragmentIotHouseListBinding((IotHouseListFragment) rootView, swipeRecyclerView,
          swipeRecyclerViewHead, vIewIotFarmCsrt, vIewIotHouseList, viewBioSafety, viewDWS,
          viewIotA1, viewSensorOverview);
    }
    // getResourceName turns the integer ID into its resource name, e.g. a layout without
    // swipeRecyclerView_head fails on the second lookup and the message ends in
    // id/swipeRecyclerView_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
