/*
 * Binds the fragment_farm_info layout to typed fields. Either inflate overload produces the root
 * and hands it to bind, which fetches eight child views by id under a RelativeLayout root. bind
 * returns a binding holding them all, or throws an exception naming the first view it could not
 * find. Seven of the views are TextViews and one is an ImageView, and every field is final once
 * the binding exists.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentFarmInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView deadNum;

  @NonNull
  public final TextView deathRate;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final ImageView imgCut;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView weedNum;

  /**
   * Reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private FragmentFarmInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView aliveNum,
      @NonNull TextView batchName, @NonNull TextView deadNum, @NonNull TextView deathRate,
      @NonNull TextView farmName, @NonNull ImageView imgCut, @NonNull TextView reportDate,
      @NonNull TextView weedNum) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.batchName = batchName;
    this.deadNum = deadNum;
    this.deathRate = deathRate;
    this.farmName = farmName;
    this.imgCut = imgCut;
    this.reportDate = reportDate;
    this.weedNum = weedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // next step so that inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_farm_info, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, because addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Lookups run in declaration order and stop at the first null. If deathRate is present but
    // farmName is not, id holds R.id.farmName when the break jumps past the return, and imgCut,
    // reportDate and weedNum are not searched.
    missingId: {
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.deadNum;
      TextView deadNum = rootView.findViewById(id);
      if (deadNum == null) {
        break missingId;
      }

      id = R.id.deathRate;
      TextView deathRate = rootView.findViewById(id);
      if (deathRate == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.imgCut;
      ImageView imgCut = rootView.findViewById(id);
      if (imgCut == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.weedNum;
      TextView weedNum = rootView.findViewById(id);
      if (weedNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentFarmInfoBinding((RelativeLayout) rootView, aliveNum, batchName, deadNum,
          deathRate, farmName, imgCut, reportDate, weedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
