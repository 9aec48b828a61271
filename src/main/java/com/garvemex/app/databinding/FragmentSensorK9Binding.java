/*
 * Binds fragment_sensor_k9, a LinearLayout root holding a card, a sensor SwipeRecyclerView and a
 * temperature SwipeRecyclerView. Both inflate overloads build the tree and end in bind, which
 * resolves the three IDs once. Callers then use the final fields directly instead of repeating the
 * lookups. A missing ID stops bind with a NullPointerException that names it.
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

public final class FragmentSensorK9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewSensor;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTemp;

  private FragmentSensorK9Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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
  public static FragmentSensorK9Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorK9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not asked to attach, so it returns the root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_sensor_k9, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorK9Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // The three lookups run card first; when several views are absent, the earliest one in this
      // order is the one reported.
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

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new FragmentSensorK9Binding((LinearLayout) rootView, cardView, swipeRecyclerViewSensor,
          swipeRecyclerViewTemp);
    }
    // id is the ID whose lookup returned null and caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
