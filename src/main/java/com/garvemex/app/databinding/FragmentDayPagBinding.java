/*
 * Inflates the fragment_day_pag layout and keeps its LinearLayout root and two required TextViews
 * as final fields. Callers either use inflate, which always ends in bind, or call bind on a view
 * they already have. bind looks up each child by ID and runs the private constructor only after
 * both are found, so a built binding never holds a null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentDayPagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBelowOne;

  @NonNull
  public final TextView tvTopOne;

  private FragmentDayPagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBelowOne,
      @NonNull TextView tvTopOne) {
    this.rootView = rootView;
    this.tvBelowOne = tvBelowOne;
    this.tvTopOne = tvTopOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayPagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so it can supply layout parameters, while adding
    // the view stays under the caller's flag; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_day_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayPagBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    // Lookups run in a fixed order and the first absent ID ends the block; for example, if
    // tv_below_one is found but tv_top_one is not, id is left at R.id.tv_top_one.
    missingId: {
      id = R.id.tv_below_one;
      TextView tvBelowOne = rootView.findViewById(id);
      if (tvBelowOne == null) {
        break missingId;
      }

      id = R.id.tv_top_one;
      TextView tvTopOne = rootView.findViewById(id);
      if (tvTopOne == null) {
        break missingId;
      }

      return new FragmentDayPagBinding((LinearLayout) rootView, tvBelowOne, tvTopOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
