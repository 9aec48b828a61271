/*
 * Holds typed references to the views of the fragment_ytzh_wage layout: two CardViews, an
 * ImageView, a RelativeLayout, a SmartRefreshLayout, a SwipeRecyclerView and two TextViews, under
 * a LinearLayout root. Both inflate methods end in bind, which looks up each child by ID in the
 * listed order. If any lookup gives null, bind throws a NullPointerException naming that ID;
 * otherwise every public field is set and non-null.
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

public final class FragmentYtzhWageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only be built by bind once every view is found.
   */
  private FragmentYtzhWageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView10, @NonNull ImageView jt4,
      @NonNull RelativeLayout relativeFarm, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvFarmName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.jt4 = jt4;
    this.relativeFarm = relativeFarm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFarmName = tvFarmName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhWageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the branch below; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ytzh_wage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhWageBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    // id tracks the lookup in progress, so on a break it holds the first missing ID; if both
    // cardView and cardView10 are absent, only R.id.cardView is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The variable's type fixes what findViewById returns; a view of another class under this ID
      // throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentYtzhWageBinding((LinearLayout) rootView, cardView, cardView10, jt4,
          relativeFarm, smartRefreshLayout, swipeRecyclerView, tvFarmName, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
