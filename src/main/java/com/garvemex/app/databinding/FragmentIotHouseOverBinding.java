/*
 * Binds the fragment_iot_house_over layout, a LinearLayout root holding twenty-seven required
 * child views: text fields, images, two CircleProgressView widgets, three FrameLayout containers,
 * a SmartRefreshLayout, and custom views of type IotEcFanFragment and ViewIotA1House. inflate
 * builds the view tree from XML and passes its root to bind, which looks up each child by ID in a
 * fixed order and stores the results in public final fields for callers to read. If any ID is
 * absent, bind stops at that point and throws an exception naming it, so a binding object never
 * exists with a null field.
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
import com.garvemex.app.mvc.fragment.iot.IotEcFanFragment;
import com.garvemex.app.mvc.view.ViewIotA1House;
import com.king.view.circleprogressview.CircleProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIotHouseOverBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to it; a layout whose top element
   * is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised ID TvIndex as written; IDs with underscores, such as
   * circleProgressView_fan, become camel-case fields such as circleProgressViewFan.
   */
  @NonNull
  public final TextView TvIndex;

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
   * houseType is a CardView while houseTypeTv is a TextView; the two are separate views with
   * distinct IDs.
   */
  @NonNull
  public final CardView houseType;

  @NonNull
  public final TextView houseTypeTv;

  @NonNull
  public final ImageView imgFan;

  /**
   * Obtained through findViewById like every other field here, so IotEcFanFragment is a View
   * inside this layout's tree, not something looked up through a fragment manager.
   */
  @NonNull
  public final IotEcFanFragment iotEcFanFragment;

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
   * Declared and cast as LinearLayout even though relative1 just above is a RelativeLayout; code
   * that touches it must use LinearLayout APIs.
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
   * Holds a ViewIotA1House found under the ID viewIotA1, a different type from the ViewIotA1 bound
   * under that same field name in FragmentIotHouseListBinding.
   */
  @NonNull
  public final ViewIotA1House viewIotA1;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentIotHouseOverBinding(@NonNull LinearLayout rootView, @NonNull TextView TvIndex,
      @NonNull CircleProgressView circleProgressViewFan, @NonNull TextView devCode,
      @NonNull ImageView devImg, @NonNull TextView devTypeName,
      @NonNull FrameLayout frameLayoutCurve, @NonNull FrameLayout frameLayoutEnv,
      @NonNull FrameLayout frameLayoutRunning, @NonNull TextView grade, @NonNull TextView houseName,
      @NonNull CardView houseType, @NonNull TextView houseTypeTv, @NonNull ImageView imgFan,
      @NonNull IotEcFanFragment iotEcFanFragment, @NonNull ImageView ivType,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearNo4, @NonNull ImageView place,
      @NonNull CircleProgressView progressCircular, @NonNull RelativeLayout relative1,
      @NonNull LinearLayout relative3, @NonNull LinearLayout relativeRests,
      @NonNull TextView serverUpdateTime, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView total, @NonNull TextView tvCurVentilate, @NonNull ViewIotA1House viewIotA1) {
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
    this.iotEcFanFragment = iotEcFanFragment;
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
    this.viewIotA1 = viewIotA1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotHouseOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotHouseOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here; parent only supplies LayoutParams, and adding to it happens
    // in the next step when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_iot_house_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotHouseOverBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    missingId: {
      // findViewById is generic, so assigning its result to a typed local casts it; a view of the
      // wrong class under an ID throws ClassCastException here rather than the missing-ID
      // exception.
      id = R.id.TvIndex;
      TextView TvIndex = rootView.findViewById(id);
      if (TvIndex == null) {
        break missingId;
      }

      id = R.id.circleProgressView_fan;
      CircleProgressView circleProgressViewFan = rootView.findViewById(id);
      if (circleProgressViewFan == null) {
        break missingId;
      }

      id = R.id.devCode;
      TextView devCode = rootView.findViewById(id);
      if (devCode == null) {
        break missingId;
      }

      id = R.id.devImg;
      ImageView devImg = rootView.findViewById(id);
      if (devImg == null) {
        break missingId;
      }

      id = R.id.devTypeName;
      TextView devTypeName = rootView.findViewById(id);
      if (devTypeName == null) {
        break missingId;
      }

      id = R.id.frameLayout_curve;
      FrameLayout frameLayoutCurve = rootView.findViewById(id);
      if (frameLayoutCurve == null) {
        break missingId;
      }

      id = R.id.frameLayout_env;
      FrameLayout frameLayoutEnv = rootView.findViewById(id);
      if (frameLayoutEnv == null) {
        break missingId;
      }

      id = R.id.frameLayout_running;
      FrameLayout frameLayoutRunning = rootView.findViewById(id);
      if (frameLayoutRunning == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseType;
      CardView houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.houseTypeTv;
      TextView houseTypeTv = rootView.findViewById(id);
      if (houseTypeTv == null) {
        break missingId;
      }

      id = R.id.img_fan;
      ImageView imgFan = rootView.findViewById(id);
      if (imgFan == null) {
        break missingId;
      }

      // Later lookups are skipped once one fails; e.g. with iotEcFanFragment absent, thirteen
      // views have been found, id still equals R.id.iotEcFanFragment, and ivType onward are never
      // searched.
      id = R.id.iotEcFanFragment;
      IotEcFanFragment iotEcFanFragment = rootView.findViewById(id);
      if (iotEcFanFragment == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearNo4;
      LinearLayout linearNo4 = rootView.findViewById(id);
      if (linearNo4 == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircleProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative3;
      LinearLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      LinearLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.serverUpdateTime;
      TextView serverUpdateTime = rootView.findViewById(id);
      if (serverUpdateTime == null) {
        break missingId;
      }

      // swipeRefreshLayout is a SmartRefreshLayout, not androidx SwipeRefreshLayout, so refresh
      // handling must go through that library's API.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_curVentilate;
      TextView tvCurVentilate = rootView.findViewById(id);
      if (tvCurVentilate == null) {
        break missingId;
      }

      id = R.id.viewIotA1;
      ViewIotA1House viewIotA1 = rootView.findViewById(id);
      if (viewIotA1 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return non-null; the root cast to LinearLayout
      // is the last check.
      return new FragmentIotHouseOverBinding((LinearLayout) rootView, TvIndex,
          circleProgressViewFan, devCode, devImg, devTypeName, frameLayoutCurve, frameLayoutEnv,
          frameLayoutRunning, grade, houseName, houseType, houseTypeTv, imgFan, iotEcFanFragment,
          ivType, linearLayout1, linearNo4, place, progressCircular, relative1, relative3,
          relativeRests, serverUpdateTime, swipeRefreshLayout, total, tvCurVentilate, viewIotA1);
    }
    // Turns the saved integer ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
