/*
 * Gives typed access to the five views of the fragment_heat layout: two EditText fields,
 * temperature and humidity, and three TextViews. The inflate methods create the view tree and pass
 * its root to bind. bind looks each view up by id and either returns a filled binding or throws,
 * naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentHeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final EditText humidity;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final EditText temperature;

  private FragmentHeatBinding(@NonNull LinearLayout rootView, @NonNull TextView calculate,
      @NonNull EditText humidity, @NonNull TextView result, @NonNull TextView resultTitle,
      @NonNull EditText temperature) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.humidity = humidity;
    this.result = result;
    this.resultTitle = resultTitle;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, reaches bind; a
    // true attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error with its id.
    int id;
    // The order of lookups decides which id is reported: if both humidity and result are missing,
    // only humidity is named, since the block is left at the first failure.
    missingId: {
      id = R.id.calculate;
      TextView calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.humidity;
      EditText humidity = rootView.findViewById(id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.temperature;
      EditText temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      // The cast runs after all five lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHeatBinding((LinearLayout) rootView, calculate, humidity, result,
          resultTitle, temperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
