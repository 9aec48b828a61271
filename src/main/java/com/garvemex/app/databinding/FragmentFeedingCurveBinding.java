/*
 * Gives typed access to the seven child views of the fragment_feeding_curve layout. The inflate
 * overloads build the tree and hand it to bind, which finds each child by id and passes them all
 * to the private constructor. bind also works on a tree built elsewhere. The fields are final, so
 * an instance keeps the same views for its lifetime.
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

public final class FragmentFeedingCurveBinding implements ViewBinding {
  /**
   * Same view that bind received; returned unchanged by getRoot.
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
   * Reached only from bind once every lookup is non-null, so no field is ever null.
   */
  private FragmentFeedingCurveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView mode, @NonNull LinearLayout modeLinearLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull EditTextBase waterDelay,
      @NonNull ImageView waterFlag, @NonNull EditTextBase waterFoodRatio) {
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
  public static FragmentFeedingCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply matching layout parameters while the
    // check below does the attaching; a true attachToParent needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_feeding_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingCurveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if mode and waterFlag are both absent the message names mode.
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

      // The top view must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentFeedingCurveBinding((LinearLayout) rootView, cardView, mode,
          modeLinearLayout, swipeRecyclerView, waterDelay, waterFlag, waterFoodRatio);
    }
    // getResourceName returns the package:type/entry form, so an absent waterDelay gives a message
    // ending in id/waterDelay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
