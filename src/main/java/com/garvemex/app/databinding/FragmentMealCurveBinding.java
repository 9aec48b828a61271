/*
 * Binds the fragment_meal_curve layout: a LinearLayout root with a CardView, a TextView and a
 * SwipeRecyclerView. inflate builds the view tree and passes its root to bind. bind finds the
 * three children by id and either returns the binding or throws for the first missing one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMealCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * cardViewSave is a TextView, not a CardView; only cardView has that type.
   */
  @NonNull
  public final TextView cardViewSave;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentMealCurveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView cardViewSave, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewSave = cardViewSave;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not applied as layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meal_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCurveBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and leaves the block. For example, if cardView is found but
    // cardViewSave is missing, swipeRecyclerView is never searched and the message names
    // cardViewSave.
    missingId: {
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }
      TextView cardViewSave = rootView.findViewById(R.id.cardViewSave);
      if (cardViewSave == null) {
        id = R.id.cardViewSave;
        break missingId;
      }
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        id = R.id.swipeRecyclerView;
        break missingId;
      }

      return new FragmentMealCurveBinding((LinearLayout) rootView, cardView, cardViewSave,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
