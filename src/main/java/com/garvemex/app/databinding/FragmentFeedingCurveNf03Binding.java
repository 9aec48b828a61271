/*
 * Gives typed access to the six child views of the fragment_feeding_curve_nf03 layout. Compared
 * with FragmentFeedingCurveBinding, it has cardViewSave in place of mode and modeLinearLayout and
 * otherwise the same ids. The inflate overloads build the tree and pass it to bind, which finds
 * each child by id and hands all six to the private constructor. bind also accepts a tree built
 * elsewhere.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFeedingCurveNf03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardViewSave;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final EditTextBase waterDelay;

  @NonNull
  public final ImageView waterFlag;

  @NonNull
  public final EditTextBase waterFoodRatio;

  /**
   * Called only from bind after every lookup is non-null.
   */
  private FragmentFeedingCurveNf03Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView cardViewSave,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull EditTextBase waterDelay,
      @NonNull ImageView waterFlag, @NonNull EditTextBase waterFoodRatio) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewSave = cardViewSave;
    this.swipeRecyclerView = swipeRecyclerView;
    this.waterDelay = waterDelay;
    this.waterFlag = waterFlag;
    this.waterFoodRatio = waterFoodRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingCurveNf03Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingCurveNf03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply matching layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_feeding_curve_nf03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingCurveNf03Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // If cardViewSave is absent, cardView has already been found and the message names
      // cardViewSave; later ids are not checked.
      id = R.id.cardViewSave;
      TextView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.waterDelay;
      EditTextBase waterDelay = rootView.findViewById(id);
      if (waterDelay == null) {
        break missingId;
      }

      id = R.id.waterFlag;
      ImageView waterFlag = rootView.findViewById(id);
      if (waterFlag == null) {
        break missingId;
      }

      id = R.id.waterFoodRatio;
      EditTextBase waterFoodRatio = rootView.findViewById(id);
      if (waterFoodRatio == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new FragmentFeedingCurveNf03Binding((LinearLayout) rootView, cardView, cardViewSave,
          swipeRecyclerView, waterDelay, waterFlag, waterFoodRatio);
    }
    // getResourceName returns the package:type/entry form, so the message ends with, for example,
    // id/cardViewSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
