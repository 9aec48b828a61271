/*
 * Binds fragment_sensor_f, a LinearLayout root holding a card and a plain RecyclerView for the
 * sensor list. Both inflate overloads end in bind, which resolves the two IDs and constructs the
 * holder. A missing view stops bind with a NullPointerException naming that view's ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentSensorFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerViewSensor;

  private FragmentSensorFBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerViewSensor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerViewSensor = recyclerViewSensor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so this returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sensor_f, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorFBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      // When both views are missing, only cardView is reported, because the first failed lookup
      // ends the search.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerView_sensor;
      RecyclerView recyclerViewSensor = rootView.findViewById(id);
      if (recyclerViewSensor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on any other root
      // type.
      return new FragmentSensorFBinding((LinearLayout) rootView, cardView, recyclerViewSensor);
    }
    // The message uses the package:id/name form of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
