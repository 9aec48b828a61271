/*
 * Wraps the sensor form layout, a LinearLayout root holding a card, a temperature row and five
 * EditTextBase inputs, so callers reach each view through a typed final field. Either inflate
 * overload builds the view tree and hands it to bind, which looks up every required ID once and
 * constructs the holder. Calling bind alone also works on a tree inflated elsewhere. Every field
 * is set once in the private constructor.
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

public final class FragmentSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase ch4;

  @NonNull
  public final EditTextBase co2;

  @NonNull
  public final EditTextBase humi;

  @NonNull
  public final LinearLayout lineTemperature;

  @NonNull
  public final EditTextBase nh3;

  @NonNull
  public final EditTextBase temp;

  private FragmentSensorBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase ch4, @NonNull EditTextBase co2, @NonNull EditTextBase humi,
      @NonNull LinearLayout lineTemperature, @NonNull EditTextBase nh3,
      @NonNull EditTextBase temp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ch4 = ch4;
    this.co2 = co2;
    this.humi = humi;
    this.lineTemperature = lineTemperature;
    this.nh3 = nh3;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because passing true would make
    // inflate return the parent instead of the new root; passing parent still gives the root that
    // parent's layout params.
    View root = inflater.inflate(R.layout.fragment_sensor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ch4;
      EditTextBase ch4 = rootView.findViewById(id);
      if (ch4 == null) {
        break missingId;
      }

      id = R.id.co2;
      EditTextBase co2 = rootView.findViewById(id);
      if (co2 == null) {
        break missingId;
      }

      id = R.id.humi;
      EditTextBase humi = rootView.findViewById(id);
      if (humi == null) {
        break missingId;
      }

      id = R.id.line_temperature;
      LinearLayout lineTemperature = rootView.findViewById(id);
      if (lineTemperature == null) {
        break missingId;
      }

      id = R.id.nh3;
      EditTextBase nh3 = rootView.findViewById(id);
      if (nh3 == null) {
        break missingId;
      }

      id = R.id.temp;
      EditTextBase temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentSensorBinding((LinearLayout) rootView, cardView, ch4, co2, humi,
          lineTemperature, nh3, temp);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
