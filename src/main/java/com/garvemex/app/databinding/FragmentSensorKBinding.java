/*
 * Binds fragment_sensor_k, a LinearLayout root holding a card and three SwipeRecyclerViews: an
 * unnamed list, a sensor list and a temperature list. inflate builds the tree, adds it to the
 * parent only on request, and calls bind. bind looks up all four views in declaration order and
 * builds the holder only when every one is found. Otherwise it throws naming the first missing ID.
 * The fields never change after construction.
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

public final class FragmentSensorKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewSensor;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTemp;

  private FragmentSensorKBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewSensor,
      @NonNull SwipeRecyclerView swipeRecyclerViewTemp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewSensor = swipeRecyclerViewSensor;
    this.swipeRecyclerViewTemp = swipeRecyclerViewTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorKBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately below, so inflate returns it directly; passing the parent
    // still lets the root take that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_sensor_k, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorKBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // Order is cardView, swipeRecyclerView, swipeRecyclerView_sensor, swipeRecyclerView_temp. If
      // the last two are both absent, the first two lookups succeed, and the break comes at the
      // sensor list with id set to R.id.swipeRecyclerView_sensor.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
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

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSensorKBinding((LinearLayout) rootView, cardView, swipeRecyclerView,
          swipeRecyclerViewSensor, swipeRecyclerViewTemp);
    }
    // The message uses the readable resource name of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
