/*
 * Binds the fragment_fx_weightcurve layout, which holds a CardView and a SwipeRecyclerView under a
 * LinearLayout root. The inflate overloads load the layout and pass its root to bind. bind checks
 * both views and throws a NullPointerException naming the first one that is missing.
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

public final class FragmentFxWeightcurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This is a list view from the com.yanzhenjie.recyclerview library. bind fails if the layout
   * lacks it.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentFxWeightcurveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxWeightcurveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxWeightcurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fx_weightcurve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxWeightcurveBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup that failed. Because cardView is checked first, its absence is
    // reported even if the list view is also missing.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFxWeightcurveBinding((LinearLayout) rootView, cardView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
