/*
 * Binds the 25 child views of the fragment_lc_iot_house_over layout to typed fields under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind looks each child
 * up by id in field order and, once all are found, hands them to the private constructor in that
 * same order. A missing id stops the lookups at that point and becomes a NullPointerException
 * carrying the resource name. Callers reach the root through getRoot and each child through a
 * public final field that is never null once built.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.king.view.circleprogressview.CircleProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLcIotHouseOverBinding implements ViewBinding {
  /**
   * Kept private; the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the id's spelling, TvIndex, including its capital first letter, so the field
   * and R.id.TvIndex match exactly.
   */
  @NonNull
  public final TextView TvIndex;

  /**
   * Ids with underscores such as circleProgressView_fan map to camel-case fields. This one is a
   * CircleProgressView, as is progressCircular.
   */
  @NonNull
  public final CircleProgressView circleProgressViewFan;

  @NonNull
  public final TextView devCode;

  @NonNull
  public final ImageView devImg;

  @NonNull
  public final TextView devTypeName;

  @NonNull
  public final FrameLayout frameLayoutCurve;

  @NonNull
  public final FrameLayout frameLayoutEnv;

  @NonNull
  public final FrameLayout frameLayoutRunning;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView houseName;

  /**
   * houseType is a CardView while houseTypeTv is a TextView; both ids must be present in the
   * layout.
   */
  @NonNull
  public final CardView houseType;

  @NonNull
  public final TextView houseTypeTv;

  @NonNull
  public final ImageView imgFan;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearNo4;

  @NonNull
  public final ImageView place;

  @NonNull
  public final CircleProgressView progressCircular;

  @NonNull
  public final RelativeLayout relative1;

  /**
   * relative3 and relativeRests are declared as LinearLayout, while relative1 is a RelativeLayout.
   * Changing an element's class in the layout must be matched here, or the typed lookup fails with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout relative3;

  @NonNull
  public final LinearLayout relativeRests;

  @NonNull
  public final TextView serverUpdateTime;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCurVentilate;

  /**
   * Parameter order mirrors the field order and the argument order in bind. Several neighbours
   * share a type, for example three FrameLayouts in a row, so a swap would still type-check and
   * would quietly bind the wrong view to a field.
   */
  private FragmentLcIotHouseOverBinding(@NonNull LinearLayout rootView, @NonNull TextView TvIndex,
      @NonNull CircleProgressView circleProgressViewFan, @NonNull TextView devCode,
      @NonNull ImageView devImg, @NonNull TextView devTypeName,
      @NonNull FrameLayout frameLayoutCurve, @NonNull FrameLayout frameLayoutEnv,
      @NonNull FrameLayout frameLayoutRunning, @NonNull TextView grade, @NonNull TextView houseName,
      @NonNull CardView houseType, @NonNull TextView houseTypeTv, @NonNull ImageView imgFan,
      @NonNull ImageView ivType, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearNo4, @NonNull ImageView place,
      @NonNull CircleProgressView progressCircular, @NonNull RelativeLayout relative1,
      @NonNull LinearLayout relative3, @NonNull LinearLayout relativeRests,
      @NonNull TextView serverUpdateTime, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView total, @NonNull TextView tvCurVentilate) {
    this.rootView = rootView;
    this.TvIndex = TvIndex;
    this.circleProgressViewFan = circleProgressViewFan;
    this.devCode = devCode;
    this.devImg = devImg;
    this.devTypeName = devTypeName;
    this.frameLayoutCurve = frameLayoutCurve;
    this.frameLayoutEnv = frameLayoutEnv;
    this.frameLayoutRunning = frameLayoutRunning;
    this.grade = grade;
    this.houseName = houseName;
    this.houseType = houseType;
    this.houseTypeTv = houseTypeTv;
    this.imgFan = imgFan;
    this.ivType = ivType;
    this.linearLayout1 = linearLayout1;
    this.linearNo4 = linearNo4;
    this.place = place;
    this.progressCircular = progressCircular;
    this.relative1 = relative1;
    this.relative3 = relative3;
    this.relativeRests = relativeRests;
    this.serverUpdateTime = serverUpdateTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.total = total;
    this.tvCurVentilate = tvCurVentilate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcIotHouseOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcIotHouseOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false means the inflater uses parent only to build
    // layout parameters. The explicit addView below is what attaches the view, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lc_iot_house_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcIotHouseOverBinding bind(@NonNull View rootView) {
    // id stays unassigned on the success path; Java's definite-assignment rules accept this
    // because every break sets it first.
    int id;
    missingId: {
      TextView TvIndex = rootView.findViewById(R.id.TvIndex);
      if (TvIndex == null) {
        id = R.id.TvIndex;
        break missingId;
      }
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest. For example, if devCode and total are both missing, only devCode, the third
      // lookup, is reported.
      CircleProgressView circleProgressViewFan = rootView.findViewById(R.id.circleProgressView_fan);
      if (circleProgressViewFan == null) {
        id = R.id.circleProgressView_fan;
        break missingId;
      }
      TextView devCode = rootView.findViewById(R.id.devCode);
      if (devCode == null) {
        id = R.id.devCode;
        break missingId;
      }
      ImageView devImg = rootView.findViewById(R.id.devImg);
      if (devImg == null) {
        id = R.id.devImg;
        break missingId;
      }
      TextView devTypeName = rootView.findViewById(R.id.devTypeName);
      if (devTypeName == null) {
        id = R.id.devTypeName;
        break missingId;
      }
      FrameLayout frameLayoutCurve = rootView.findViewById(R.id.frameLayout_curve);
      if (frameLayoutCurve == null) {
        id = R.id.frameLayout_curve;
        break missingId;
      }
      FrameLayout frameLayoutEnv = rootView.findViewById(R.id.frameLayout_env);
      if (frameLayoutEnv == null) {
        id = R.id.frameLayout_env;
        break missingId;
      }
      FrameLayout frameLayoutRunning = rootView.findViewById(R.id.frameLayout_running);
      if (frameLayoutRunning == null) {
        id = R.id.frameLayout_running;
        break missingId;
      }
      TextView grade = rootView.findViewById(R.id.grade);
      if (grade == null) {
        id = R.id.grade;
        break missingId;
      }
      TextView houseName = rootView.findViewById(R.id.houseName);
      if (houseName == null) {
        id = R.id.houseName;
        break missingId;
      }
      CardView houseType = rootView.findViewById(R.id.houseType);
      if (houseType == null) {
        id = R.id.houseType;
        break missingId;
      }
      TextView houseTypeTv = rootView.findViewById(R.id.houseTypeTv);
      if (houseTypeTv == null) {
        id = R.id.houseTypeTv;
        break missingId;
      }
      ImageView imgFan = rootView.findViewById(R.id.img_fan);
      if (imgFan == null) {
        id = R.id.img_fan;
        break missingId;
      }
      ImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        id = R.id.ivType;
        break missingId;
      }
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        id = R.id.linearLayout1;
        break missingId;
      }
      LinearLayout linearNo4 = rootView.findViewById(R.id.linearNo4);
      if (linearNo4 == null) {
        id = R.id.linearNo4;
        break missingId;
      }
      ImageView place = rootView.findViewById(R.id.place);
      if (place == null) {
        id = R.id.place;
        break missingId;
      }
      CircleProgressView progressCircular = rootView.findViewById(R.id.progress_circular);
      if (progressCircular == null) {
        id = R.id.progress_circular;
        break missingId;
      }
      RelativeLayout relative1 = rootView.findViewById(R.id.relative1);
      if (relative1 == null) {
        id = R.id.relative1;
        break missingId;
      }
      LinearLayout relative3 = rootView.findViewById(R.id.relative3);
      if (relative3 == null) {
        id = R.id.relative3;
        break missingId;
      }
      LinearLayout relativeRests = rootView.findViewById(R.id.relativeRests);
      if (relativeRests == null) {
        id = R.id.relativeRests;
        break missingId;
      }
      TextView serverUpdateTime = rootView.findViewById(R.id.serverUpdateTime);
      if (serverUpdateTime == null) {
        id = R.id.serverUpdateTime;
        break missingId;
      }
      // findViewById searches the whole subtree under rootView, so the SmartRefreshLayout may sit
      // at any depth below the root.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        id = R.id.total;
        break missingId;
      }
      // tv_curVentilate is the last check; reaching the constructor means all 25 lookups returned
      // non-null.
      TextView tvCurVentilate = rootView.findViewById(R.id.tv_curVentilate);
      if (tvCurVentilate == null) {
        id = R.id.tv_curVentilate;
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentLcIotHouseOverBinding((LinearLayout) rootView, TvIndex,
          circleProgressViewFan, devCode, devImg, devTypeName, frameLayoutCurve, frameLayoutEnv,
          frameLayoutRunning, grade, houseName, houseType, houseTypeTv, imgFan, ivType,
          linearLayout1, linearNo4, place, progressCircular, relative1, relative3, relativeRests,
          serverUpdateTime, swipeRefreshLayout, total, tvCurVentilate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
