/*
 * Binds the four child views of the fragment_blanking layout, under its LinearLayout root, to
 * typed fields so callers can reach them without repeated lookups. Both inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind finds each required child by id and
 * fails on the first one that is absent. bind can also be called directly on a tree inflated
 * elsewhere.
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

public final class FragmentBlankingBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts whatever root it receives to
   * LinearLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase emCalibrationTime;

  @NonNull
  public final LinearLayout lineCalibrationTime;

  @NonNull
  public final EditTextBase standardFood;

  private FragmentBlankingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase emCalibrationTime, @NonNull LinearLayout lineCalibrationTime,
      @NonNull EditTextBase standardFood) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emCalibrationTime = emCalibrationTime;
    this.lineCalibrationTime = lineCalibrationTime;
    this.standardFood = standardFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree itself, while a non-null parent
    // still supplies layout parameters for the root; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_blanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emCalibrationTime;
      EditTextBase emCalibrationTime = rootView.findViewById(id);
      if (emCalibrationTime == null) {
        break missingId;
      }

      id = R.id.lineCalibrationTime;
      LinearLayout lineCalibrationTime = rootView.findViewById(id);
      if (lineCalibrationTime == null) {
        break missingId;
      }

      id = R.id.standardFood;
      EditTextBase standardFood = rootView.findViewById(id);
      if (standardFood == null) {
        break missingId;
      }

      return new FragmentBlankingBinding((LinearLayout) rootView, cardView, emCalibrationTime,
          lineCalibrationTime, standardFood);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // turns it into a readable name of the form package:id/entry, e.g. ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
