/*
 * Binds the fragment_somatosensory layout, a LinearLayout root with four EditText fields and three
 * TextView fields, to final references. inflate creates the tree and bind finds each view by id in
 * a fixed order. bind throws NullPointerException naming the first id it cannot find, and
 * otherwise hands all views to the private constructor.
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

public final class FragmentSomatosensoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as EditText, so code using this field can read and change its text directly.
   */
  @NonNull
  public final EditText age;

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

  @NonNull
  public final EditText wind;

  /**
   * Private, so a holder comes only from bind, after every reference has been checked as non-null.
   */
  private FragmentSomatosensoryBinding(@NonNull LinearLayout rootView, @NonNull EditText age,
      @NonNull TextView calculate, @NonNull EditText humidity, @NonNull TextView result,
      @NonNull TextView resultTitle, @NonNull EditText temperature, @NonNull EditText wind) {
    this.rootView = rootView;
    this.age = age;
    this.calculate = calculate;
    this.humidity = humidity;
    this.result = result;
    this.resultTitle = resultTitle;
    this.temperature = temperature;
    this.wind = wind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomatosensoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomatosensoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; it is added
    // to parent only when asked.
    View root = inflater.inflate(R.layout.fragment_somatosensory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomatosensoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return, leaving id set to the view that failed.
    missingId: {
      id = R.id.age;
      EditText age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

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

      id = R.id.wind;
      EditText wind = rootView.findViewById(id);
      if (wind == null) {
        break missingId;
      }

      // The root is cast only now; a root that is not a LinearLayout throws ClassCastException,
      // not NullPointerException.
      return new FragmentSomatosensoryBinding((LinearLayout) rootView, age, calculate, humidity,
          result, resultTitle, temperature, wind);
    }
    // The id is turned into its package:type/name text so the exception tells which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
