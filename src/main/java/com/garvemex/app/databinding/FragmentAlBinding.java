/*
 * Wraps the fragment_al layout, exposing seven views under a LinearLayout root. These are two
 * ImageViews, a CardView, a RelativeLayout, a SmartRefreshLayout, a SwipeRecyclerView and a
 * TextView. Both inflate overloads end in bind, which checks the ids one at a time in field order
 * and builds the object only when every view was found. A missing id produces a
 * NullPointerException carrying its resource name, and a view of the wrong class produces a
 * ClassCastException at its cast.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvFarmName;

  /**
   * The constructor is private, so bind's checks are the only path to an instance and no field can
   * be null.
   */
  private FragmentAlBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull CardView cardView10, @NonNull ImageView jt4, @NonNull RelativeLayout relativeFarm,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.button = button;
    this.cardView10 = cardView10;
    this.jt4 = jt4;
    this.relativeFarm = relativeFarm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. Attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was missing.
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = (CardView) rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = (ImageView) rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = (RelativeLayout) rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      // The found view must be a SmartRefreshLayout or a subclass of it; any other class fails
      // this cast before the null check runs.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = (TextView) rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      // The root itself is cast last, so a root that is not a LinearLayout fails only after all
      // seven children were found.
      return new FragmentAlBinding((LinearLayout) rootView, button, cardView10, jt4, relativeFarm,
          smartRefreshLayout, swipeRecyclerView, tvFarmName);
    }
    // The message names the first missing view in lookup order. For example, if button and jt4 are
    // both absent, only button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
