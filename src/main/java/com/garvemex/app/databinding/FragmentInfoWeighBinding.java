/*
 * Binds the fragment_info_weigh layout's fourteen child views: three CardViews, an EchartView,
 * three ImageViews, three RelativeLayouts, a SwipeRecyclerView and three TextViews. Both inflate
 * overloads end in bind. bind finds the views one by one and creates the instance through the
 * private constructor only when every lookup succeeds.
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
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentInfoWeighBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns, identical to the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewBatch;

  @NonNull
  public final CardView cardViewHouse;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final ImageView j65;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final ImageView jt5;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeHouse;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Fifteen parameters of seven types, with same-typed views in adjacent positions. Swapping two
   * of them would still compile but wire the wrong views, so any reordering here must be mirrored
   * in the call in bind.
   */
  private FragmentInfoWeighBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewBatch, @NonNull CardView cardViewHouse,
      @NonNull EchartView echartView, @NonNull ImageView j65, @NonNull ImageView jt4,
      @NonNull ImageView jt5, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeFarm, @NonNull RelativeLayout relativeHouse,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvBatchName,
      @NonNull TextView tvFarmName, @NonNull TextView tvHouseName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewBatch = cardViewBatch;
    this.cardViewHouse = cardViewHouse;
    this.echartView = echartView;
    this.j65 = j65;
    this.jt4 = jt4;
    this.jt5 = jt5;
    this.relativeBatch = relativeBatch;
    this.relativeFarm = relativeFarm;
    this.relativeHouse = relativeHouse;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvBatchName = tvBatchName;
    this.tvFarmName = tvFarmName;
    this.tvHouseName = tvHouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoWeighBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoWeighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself for bind; the parent, if
    // any, supplies layout params. addView runs only for a true attachToParent and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_info_weigh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoWeighBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen sequential lookups; a break leaves id at the first one that failed. For example, if
    // everything through relativeHouse resolves but swipeRecyclerView does not, the message names
    // R.id.swipeRecyclerView, and the three TextViews are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewBatch;
      CardView cardViewBatch = (CardView) rootView.findViewById(id);
      if (cardViewBatch == null) {
        break missingId;
      }

      id = R.id.cardViewHouse;
      CardView cardViewHouse = (CardView) rootView.findViewById(id);
      if (cardViewHouse == null) {
        break missingId;
      }

      id = R.id.echartView;
      // EchartView is an app class; the view under R.id.echartView must be that class or a
      // subclass, or the cast throws ClassCastException.
      EchartView echartView = (EchartView) rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.j65;
      ImageView j65 = (ImageView) rootView.findViewById(id);
      if (j65 == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = (ImageView) rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.jt5;
      ImageView jt5 = (ImageView) rootView.findViewById(id);
      if (jt5 == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = (RelativeLayout) rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = (RelativeLayout) rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.relativeHouse;
      RelativeLayout relativeHouse = (RelativeLayout) rootView.findViewById(id);
      if (relativeHouse == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = (TextView) rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = (TextView) rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = (TextView) rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the root cast to
      // LinearLayout.
      return new FragmentInfoWeighBinding((LinearLayout) rootView, cardView, cardViewBatch,
          cardViewHouse, echartView, j65, jt4, jt5, relativeBatch, relativeFarm, relativeHouse,
          swipeRecyclerView, tvBatchName, tvFarmName, tvHouseName);
    }
    // Maps the failed id to its full resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
