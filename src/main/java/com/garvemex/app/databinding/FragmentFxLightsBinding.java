/*
 * Binds the fragment_fx_lights layout. inflate builds the tree and passes its root to bind, which
 * finds a CardView, two EditTextBase inputs and one SwipeRecyclerView by ID. It stores them, with
 * the LinearLayout root, in final fields. The binding does not change once built; the fragment
 * reaches the views only through these fields and getRoot.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFxLightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * enhanceDelay and reduceDelay share the EditTextBase type and sit next to each other in the
   * constructor, so their argument order must match the order bind uses.
   */
  @NonNull
  public final EditTextBase enhanceDelay;

  @NonNull
  public final EditTextBase reduceDelay;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentFxLightsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase enhanceDelay, @NonNull EditTextBase reduceDelay,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.enhanceDelay = enhanceDelay;
    this.reduceDelay = reduceDelay;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxLightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxLightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added to
    // parent by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fx_lights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxLightsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.enhanceDelay;
      EditTextBase enhanceDelay = rootView.findViewById(R.id.enhanceDelay);
      if (enhanceDelay == null) {
        break missingId;
      }

      id = R.id.reduceDelay;
      EditTextBase reduceDelay = rootView.findViewById(R.id.reduceDelay);
      if (reduceDelay == null) {
        break missingId;
      }

      // Looked up last; the missing-view message names whichever of the four IDs fails first in
      // this order.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentFxLightsBinding((LinearLayout) rootView, cardView, enhanceDelay,
          reduceDelay, swipeRecyclerView);
    }
    // Only a break reaches this line, so id is always set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
