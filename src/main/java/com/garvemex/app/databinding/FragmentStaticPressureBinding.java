/*
 * Gives typed access to the eight required views of the fragment_static_pressure layout, including
 * a SwipeRecyclerView from the yanzhenjie library. inflate turns the layout resource into a view
 * tree and forwards it to bind. bind looks up each view by ID in a fixed order and either builds
 * the binding or throws on the first missing ID. Nothing is cached between calls, so every inflate
 * or bind produces a new binding.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentStaticPressureBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, after the
   * LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final LinearLayout linerTransVentRegFlag;

  @NonNull
  public final TextView modeType;

  @NonNull
  public final LinearLayout relative1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final ImageView transVentRegFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all eight lookups have succeeded, so none of the stored views is
   * null.
   */
  private FragmentStaticPressureBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView jt, @NonNull LinearLayout linerTransVentRegFlag,
      @NonNull TextView modeType, @NonNull LinearLayout relative1,
      @NonNull SwipeRecyclerView swipeRecyclerViewList, @NonNull ImageView transVentRegFlag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.jt = jt;
    this.linerTransVentRegFlag = linerTransVentRegFlag;
    this.modeType = modeType;
    this.relative1 = relative1;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.transVentRegFlag = transVentRegFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and applied with addView afterwards, so true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_static_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticPressureBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // Only the first missing view is reported: if cardView and tvTitle were both absent, the
      // exception names cardView.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.jt;
      ImageView jt = rootView.findViewById(id);
      if (jt == null) {
        break missingId;
      }

      id = R.id.linerTransVentRegFlag;
      LinearLayout linerTransVentRegFlag = rootView.findViewById(id);
      if (linerTransVentRegFlag == null) {
        break missingId;
      }

      id = R.id.modeType;
      TextView modeType = rootView.findViewById(id);
      if (modeType == null) {
        break missingId;
      }

      id = R.id.relative1;
      LinearLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      // The assignment casts to SwipeRecyclerView, so a different view class under this ID throws
      // ClassCastException, not the missing-view exception.
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.transVentRegFlag;
      ImageView transVentRegFlag = rootView.findViewById(id);
      if (transVentRegFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise this
      // throws ClassCastException after all lookups have passed.
      return new FragmentStaticPressureBinding((LinearLayout) rootView, cardView, jt,
          linerTransVentRegFlag, modeType, relative1, swipeRecyclerViewList, transVentRegFlag,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
