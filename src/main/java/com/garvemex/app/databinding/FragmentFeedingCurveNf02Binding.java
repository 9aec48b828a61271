/*
 * Gives typed access to the seven child views of the fragment_feeding_curve_nf02 layout. Its
 * fields, ids and lookup order are the same as FragmentFeedingCurveBinding, and only the inflated
 * layout differs, so each layout must contain these ids with these view types for bind to succeed.
 * The inflate overloads build the tree and pass it to bind, which finds each child by id and calls
 * the private constructor with all of them.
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

public final class FragmentFeedingCurveNf02Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mode;

  @NonNull
  public final LinearLayout modeLinearLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final EditTextBase waterDelay;

  @NonNull
  public final ImageView waterFlag;

  @NonNull
  public final EditTextBase waterFoodRatio;

  /**
   * Reached only from bind once all seven lookups are non-null, so no field is null.
   */
  private FragmentFeedingCurveNf02Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView mode,
      @NonNull LinearLayout modeLinearLayout, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull EditTextBase waterDelay, @NonNull ImageView waterFlag,
      @NonNull EditTextBase waterFoodRatio) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mode = mode;
    this.modeLinearLayout = modeLinearLayout;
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
  public static FragmentFeedingCurveNf02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingCurveNf02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so it can supply layout parameters, while
    // the check below does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feeding_curve_nf02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingCurveNf02Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view: if swipeRecyclerView is missing, cardView, mode and
    // modeLinearLayout are found and the message names swipeRecyclerView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.modeLinearLayout;
      LinearLayout modeLinearLayout = rootView.findViewById(id);
      if (modeLinearLayout == null) {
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

      // A top view that is not a LinearLayout throws ClassCastException here.
      return new FragmentFeedingCurveNf02Binding((LinearLayout) rootView, cardView, mode,
          modeLinearLayout, swipeRecyclerView, waterDelay, waterFlag, waterFoodRatio);
    }
    // getResourceName returns the package:type/entry form, so such a message ends in
    // id/swipeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
