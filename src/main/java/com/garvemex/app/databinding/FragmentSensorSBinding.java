/*
 * Holds direct references to the views of the fragment_sensor_s layout: a card and three swipe
 * lists under a LinearLayout root. Callers get an instance either from inflate, which builds the
 * layout and hands its root to bind, or from bind on a tree inflated elsewhere. bind resolves each
 * child once by id, and the private constructor only stores the results, so every field is
 * non-null once an instance exists.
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

public final class FragmentSensorSBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot so a fragment can return it as its
   * content view.
   */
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

  private FragmentSensorSBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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
  public static FragmentSensorSBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the same detached tree either way,
    // and parent still supplies layout parameters. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sensor_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorSBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cardView;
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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentSensorSBinding((LinearLayout) rootView, cardView, swipeRecyclerView,
          swipeRecyclerViewSensor, swipeRecyclerViewTemp);
    }
    // The name has the package:type/entry form, so an absent card gives a message ending in
    // id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
