/*
 * Wraps the fragment_alarm_detail layout in an object with fourteen typed view fields under a
 * LinearLayout root. They are three CardViews, a WebViewBase, a FrameLayout, three nested
 * LinearLayouts, a RelativeLayout, three TextViews, a SwipeRecyclerView and a SmartTableTool.
 * inflate loads the layout and always hands the root to bind. bind searches the root's tree for
 * each id in field order. It builds the object only if every lookup returns a view, so a returned
 * binding has all fourteen fields non-null. The first missing id ends the search with a
 * NullPointerException naming it, and a view of the wrong class fails at its cast with
 * ClassCastException.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAlarmDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewScheme;

  /**
   * Typed as WebViewBase despite its name; the cast in bind requires the view with id echartView
   * to be that class or a subclass.
   */
  @NonNull
  public final WebViewBase echartView;

  @NonNull
  public final FrameLayout frameLayoutConfig;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineLineChart;

  @NonNull
  public final RelativeLayout relativeLayoutFinish;

  @NonNull
  public final TextView solution;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final CardView tableCardView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so bind is the only caller. It passes views in the same order as
   * the fields, and every argument has already been checked for null.
   */
  private FragmentAlarmDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewScheme, @NonNull WebViewBase echartView,
      @NonNull FrameLayout frameLayoutConfig, @NonNull LinearLayout lineAll,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout lineLineChart,
      @NonNull RelativeLayout relativeLayoutFinish, @NonNull TextView solution,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SmartTableTool table,
      @NonNull CardView tableCardView, @NonNull TextView tvFinish, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewScheme = cardViewScheme;
    this.echartView = echartView;
    this.frameLayoutConfig = frameLayoutConfig;
    this.lineAll = lineAll;
    this.lineBg = lineBg;
    this.lineLineChart = lineLineChart;
    this.relativeLayoutFinish = relativeLayoutFinish;
    this.solution = solution;
    this.swipeRecyclerView = swipeRecyclerView;
    this.table = table;
    this.tableCardView = tableCardView;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater: the parent supplies layout parameters only, and
    // addView below does the attaching. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is reassigned before each one. If several views
    // are missing, only the first in this order is reported. For example, absent solution and
    // tv_name would report solution.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewScheme;
      CardView cardViewScheme = (CardView) rootView.findViewById(id);
      if (cardViewScheme == null) {
        break missingId;
      }

      // Any view found under this id that is not a WebViewBase throws ClassCastException here,
      // before the null check below it runs.
      id = R.id.echartView;
      WebViewBase echartView = (WebViewBase) rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. The view found here may sit inside any
      // of the nested layouts, not only directly under the root.
      id = R.id.frameLayoutConfig;
      FrameLayout frameLayoutConfig = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutConfig == null) {
        break missingId;
      }

      id = R.id.line_all;
      LinearLayout lineAll = (LinearLayout) rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = (LinearLayout) rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.line_lineChart;
      LinearLayout lineLineChart = (LinearLayout) rootView.findViewById(id);
      if (lineLineChart == null) {
        break missingId;
      }

      id = R.id.relativeLayout_finish;
      RelativeLayout relativeLayoutFinish = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutFinish == null) {
        break missingId;
      }

      id = R.id.solution;
      TextView solution = (TextView) rootView.findViewById(id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = (SmartTableTool) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // tableCardView and cardView are both CardViews but have separate ids, so each needs its own
      // lookup and null check.
      id = R.id.tableCardView;
      CardView tableCardView = (CardView) rootView.findViewById(id);
      if (tableCardView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children were found. A root of
      // another class therefore fails here even when every child exists.
      return new FragmentAlarmDetailBinding((LinearLayout) rootView, cardView, cardViewScheme,
          echartView, frameLayoutConfig, lineAll, lineBg, lineLineChart, relativeLayoutFinish,
          solution, swipeRecyclerView, table, tableCardView, tvFinish, tvName);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the message ends in,
    // for example, id/line_bg when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
