/*
 * Binds the fragment_means layout to typed fields: four EditText inputs (fodder, number, survive,
 * weight) and three TextViews (calculate, result, resultTitle) under a LinearLayout root. Both
 * inflate overloads inflate the layout and hand the resulting view to bind, which can also be
 * called directly on an existing view. bind checks the seven ids in field order and either returns
 * a binding with every field non-null or throws for the first one missing.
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

public final class FragmentMeansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final EditText fodder;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final EditText survive;

  @NonNull
  public final EditText weight;

  private FragmentMeansBinding(@NonNull LinearLayout rootView, @NonNull TextView calculate,
      @NonNull EditText fodder, @NonNull EditText number, @NonNull TextView result,
      @NonNull TextView resultTitle, @NonNull EditText survive, @NonNull EditText weight) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.fodder = fodder;
    this.number = number;
    this.result = result;
    this.resultTitle = resultTitle;
    this.survive = survive;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_means, parent, false);
    if (attachToParent) {
      // Attaching happens after inflating with attachToRoot false, so the value passed to bind is
      // the inflated view itself rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeansBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order; with calculate and fodder present but number absent, control
      // leaves the block at the third check with id equal to R.id.number.
      id = R.id.calculate;
      TextView calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.fodder;
      EditText fodder = rootView.findViewById(id);
      if (fodder == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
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

      id = R.id.survive;
      EditText survive = rootView.findViewById(id);
      if (survive == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      return new FragmentMeansBinding((LinearLayout) rootView, calculate, fodder, number, result,
          resultTitle, survive, weight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // "Missing required view with ID: " followed by a name ending in id/number for that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
