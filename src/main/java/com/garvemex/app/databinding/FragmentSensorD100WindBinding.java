/*
 * Binds fragment_sensor_d100_wind, a LinearLayout root holding a card, an EditTextBase for the
 * opening area and one SwipeRecyclerView. inflate builds the tree, adds it to the parent only if
 * asked, then calls bind. bind looks up the three views in declaration order and returns a holder
 * only when all three are present. Otherwise it throws a NullPointerException naming the missing
 * ID.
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
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSensorD100WindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase openingArea;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentSensorD100WindBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase openingArea, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.openingArea = openingArea;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorD100WindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorD100WindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; it is attached separately, so the
    // returned view is the new root.
    View root = inflater.inflate(R.layout.fragment_sensor_d100_wind, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorD100WindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // openingArea is checked after the card, so when both are absent the error names cardView.
      id = R.id.openingArea;
      EditTextBase openingArea = rootView.findViewById(id);
      if (openingArea == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentSensorD100WindBinding((LinearLayout) rootView, cardView, openingArea,
          swipeRecyclerView);
    }
    // id holds the ID of whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
