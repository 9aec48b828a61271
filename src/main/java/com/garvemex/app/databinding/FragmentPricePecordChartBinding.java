/*
 * Gives typed access to the children of the price-chart layout: a card, date and time labels, two
 * EchartView charts, and start/end time rows with their images. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and builds the holder only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first absent id. The root
 * must be a LinearLayout because bind casts it, and after construction the references never
 * change.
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

/**
 * Every instance holds eleven non-null child views plus the root, all final, so code holding a
 * binding can use any field without null checks.
 */
public final class FragmentPricePecordChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView day;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final EchartView echartView2;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPricePecordChartBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView day, @NonNull EchartView echartView,
      @NonNull EchartView echartView2, @NonNull TextView endTime, @NonNull ImageView imgOne,
      @NonNull ImageView imgTow, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull TextView startTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.day = day;
    this.echartView = echartView;
    this.echartView2 = echartView2;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.startTime = startTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricePecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent to resolve its layout parameters against; the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricePecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it. Passing false stops
    // the inflater from attaching and returning the parent, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_price_pecord_chart, parent, false);
    // If attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricePecordChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves this block with id still set to the failed lookup, skipping the
    // constructor and falling through to the error code below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.echartView2;
      EchartView echartView2 = rootView.findViewById(id);
      if (echartView2 == null) {
        break missingId;
      }

      // Order decides what is reported: if endTime and time are both absent, only endTime is
      // named, since it is checked first.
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentPricePecordChartBinding((LinearLayout) rootView, cardView, day, echartView,
          echartView2, endTime, imgOne, imgTow, reEndTime, reStartTime, startTime, time);
    }
    // id still holds the lookup that failed, so the message names the first missing view, e.g.
    // "com.garvemex.app:id/day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
