/*
 * Binds the fragment_sensor_d100_temp layout, whose LinearLayout root holds a card and two
 * SwipeRecyclerViews, exposed as the sensor list and the temperature list. inflate creates the
 * tree, attaching it to a parent only on request, and then defers to bind. bind resolves the three
 * IDs in a fixed order and throws on the first one that is absent, so a returned instance never
 * has a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSensorD100TempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewSensor;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTemp;

  private FragmentSensorD100TempBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull SwipeRecyclerView swipeRecyclerViewSensor,
      @NonNull SwipeRecyclerView swipeRecyclerViewTemp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.swipeRecyclerViewSensor = swipeRecyclerViewSensor;
    this.swipeRecyclerViewTemp = swipeRecyclerViewTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorD100TempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorD100TempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below and not here, so inflate returns the new root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_sensor_d100_temp, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorD100TempBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // Lookups run in the order cardView, swipeRecyclerView_sensor, swipeRecyclerView_temp; if
      // the sensor list and the temperature list are both absent, only the sensor list's ID is
      // reported.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_sensor;
      SwipeRecyclerView swipeRecyclerViewSensor = rootView.findViewById(id);
      if (swipeRecyclerViewSensor == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_temp;
      SwipeRecyclerView swipeRecyclerViewTemp = rootView.findViewById(id);
      if (swipeRecyclerViewTemp == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new FragmentSensorD100TempBinding((LinearLayout) rootView, cardView,
          swipeRecyclerViewSensor, swipeRecyclerViewTemp);
    }
    // The message shows the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
