/*
 * Inflates item_sw_rests and binds its LinearLayout root plus five descendants to final fields:
 * one LinearLayout, three of the project's EditTextBase type and one plain View. bind resolves
 * each id beneath the root. It either returns a full binding or throws, naming the first id it
 * could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemSwRestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayAgeL;

  @NonNull
  public final EditTextBase highVal;

  /**
   * Typed only as View, so only View methods are available without a cast. Unlike the line field
   * in some other item bindings, this one is a child found by id, not the root.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditTextBase lowVal;

  @NonNull
  public final EditTextBase tarValue;

  private ItemSwRestsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayAgeL,
      @NonNull EditTextBase highVal, @NonNull View line, @NonNull EditTextBase lowVal,
      @NonNull EditTextBase tarValue) {
    this.rootView = rootView;
    this.dayAgeL = dayAgeL;
    this.highVal = highVal;
    this.line = line;
    this.lowVal = lowVal;
    this.tarValue = tarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwRestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwRestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_sw_rests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwRestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayAgeL;
      LinearLayout dayAgeL = rootView.findViewById(id);
      if (dayAgeL == null) {
        break missingId;
      }

      id = R.id.highVal;
      // The result is cast to EditTextBase on assignment. A view of another type under this id
      // throws ClassCastException instead of the missing-id exception.
      EditTextBase highVal = rootView.findViewById(id);
      if (highVal == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type fits a View variable, so this step can fail only when the id is absent,
      // never through a type mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lowVal;
      EditTextBase lowVal = rootView.findViewById(id);
      if (lowVal == null) {
        break missingId;
      }

      id = R.id.tarValue;
      EditTextBase tarValue = rootView.findViewById(id);
      if (tarValue == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout.
      return new ItemSwRestsBinding((LinearLayout) rootView, dayAgeL, highVal, line, lowVal,
          tarValue);
    }
    // Resolves the last assigned id, the one whose lookup failed, to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
