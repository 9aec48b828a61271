/*
 * Binds fragment_sensor_k16pro, whose LinearLayout root holds a card and two SwipeRecyclerViews,
 * one for sensors and one for temperatures. The inflate overloads create the tree, optionally add
 * it to a parent, and hand it to bind. bind looks up the three IDs in order and throws on the
 * first missing one, so any instance it returns has every field set.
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

public final class FragmentSensorK16proBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewSensor;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTemp;

  private FragmentSensorK16proBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SwipeRecyclerView swipeRecyclerViewSensor,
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
  public static FragmentSensorK16proBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorK16proBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step, so the returned view is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_sensor_k16pro, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorK16proBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // With several views missing, only the first in the order cardView, sensor list, temperature
      // list is reported.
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

      // Requires the layout's top-level element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentSensorK16proBinding((LinearLayout) rootView, cardView,
          swipeRecyclerViewSensor, swipeRecyclerViewTemp);
    }
    // The raw ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
