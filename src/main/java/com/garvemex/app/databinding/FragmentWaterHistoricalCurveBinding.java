/*
 * Binds the fragment_water_historical_curve layout to twelve typed, non-null view fields, among
 * them an EchartView, two CardViews and several image and text views. Both inflate overloads build
 * the tree and delegate to bind. bind checks the ids one after another and either constructs the
 * binding or throws naming the first id it could not find. The LinearLayout root is kept privately
 * and returned by getRoot.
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

public final class FragmentWaterHistoricalCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardType;

  @NonNull
  public final CardView cardtTroughsCount;

  /**
   * bind requires the app's EchartView class at this id; a different view class there makes the
   * typed assignment throw ClassCastException.
   */
  @NonNull
  public final EchartView echartView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final ImageView jt3;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvTroughsCount;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with bind as its sole caller, which is why each argument can be relied on as
   * non-null.
   */
  private FragmentWaterHistoricalCurveBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardType, @NonNull CardView cardtTroughsCount,
      @NonNull EchartView echartView, @NonNull TextView endTime, @NonNull ImageView imgOne,
      @NonNull ImageView imgTow, @NonNull ImageView jt3, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull TextView startTime,
      @NonNull TextView tvTroughsCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.cardtTroughsCount = cardtTroughsCount;
    this.echartView = echartView;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.jt3 = jt3;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.startTime = startTime;
    this.tvTroughsCount = tvTroughsCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterHistoricalCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout attributes are not turned
    // into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterHistoricalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false builds matching LayoutParams but leaves
    // attaching to the explicit step that follows.
    View root = inflater.inflate(R.layout.fragment_water_historical_curve, parent, false);
    // When this is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterHistoricalCurveBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first id not found.
    // With cardType and cardtTroughsCount present but echartView absent, id equals R.id.echartView
    // and the message names it.
    missingId: {
      id = R.id.cardType;
      CardView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardtTroughsCount;
      CardView cardtTroughsCount = rootView.findViewById(id);
      if (cardtTroughsCount == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.jt3;
      ImageView jt3 = rootView.findViewById(id);
      if (jt3 == null) {
        break missingId;
      }

      id = R.id.re_endTime;
      RelativeLayout reEndTime = rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvTroughsCount;
      TextView tvTroughsCount = rootView.findViewById(id);
      if (tvTroughsCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; rootView must really be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentWaterHistoricalCurveBinding((LinearLayout) rootView, cardType,
          cardtTroughsCount, echartView, endTime, imgOne, imgTow, jt3, reEndTime, reStartTime,
          startTime, tvTroughsCount, tvType);
    }
    // getResourceName expands the integer id to its package:id/entry form for the error text. It
    // throws Resources.NotFoundException instead if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
