/*
 * Binds the fragment_farm_report layout to typed fields under a LinearLayout root. inflate builds
 * the tree and bind looks up eleven child views by id: nine TextViews, a FrameLayout, an ImageView
 * and a SmartTableTool. bind returns a binding holding all of them, or throws an exception naming
 * the first view it could not find. Several ids, such as aliveNum and table, are shared with other
 * layouts' bindings. There is no clash, because each lookup searches only this binding's own root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentFarmReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields are all descendants found under it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final FrameLayout frameLayoutPage;

  @NonNull
  public final ImageView imgCut;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView startAliveNum;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView weedNum;

  /**
   * Twelve references arrive here, and bind calls this only after each of the eleven lookups
   * returned a view.
   */
  private FragmentFarmReportBinding(@NonNull LinearLayout rootView, @NonNull TextView aliveNum,
      @NonNull TextView batchName, @NonNull TextView deadNum, @NonNull TextView deathRate,
      @NonNull TextView farmName, @NonNull FrameLayout frameLayoutPage, @NonNull ImageView imgCut,
      @NonNull TextView reportDate, @NonNull TextView startAliveNum, @NonNull SmartTableTool table,
      @NonNull TextView weedNum) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.batchName = batchName;
    this.deadNum = deadNum;
    this.deathRate = deathRate;
    this.farmName = farmName;
    this.frameLayoutPage = frameLayoutPage;
    this.imgCut = imgCut;
    this.reportDate = reportDate;
    this.startAliveNum = startAliveNum;
    this.table = table;
    this.weedNum = weedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; a true value would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_farm_report, parent, false);
    if (attachToParent) {
      // Callers asking to attach must supply a parent, because addView runs on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Lookups stop at the first null. If startAliveNum is missing, id holds R.id.startAliveNum at
    // the break, and table and weedNum are never searched, so only that first gap is reported.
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

      id = R.id.frameLayout_page;
      FrameLayout frameLayoutPage = rootView.findViewById(id);
      if (frameLayoutPage == null) {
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

      id = R.id.startAliveNum;
      TextView startAliveNum = rootView.findViewById(id);
      if (startAliveNum == null) {
        break missingId;
      }

      // The view under R.id.table must be a SmartTableTool; the assignment casts whatever
      // findViewById returns to that type.
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.weedNum;
      TextView weedNum = rootView.findViewById(id);
      if (weedNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown rather than the missing-view error.
      return new FragmentFarmReportBinding((LinearLayout) rootView, aliveNum, batchName, deadNum,
          deathRate, farmName, frameLayoutPage, imgCut, reportDate, startAliveNum, table, weedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
