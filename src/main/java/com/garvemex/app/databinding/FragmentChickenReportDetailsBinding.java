/*
 * Holds typed references to the views of the fragment_chicken_report_details layout: many
 * TextViews for today's, yesterday's and cumulative figures, three CardViews and a
 * SwipeRecyclerView, all under a LinearLayout root. Both inflate overloads inflate that layout
 * without attaching it, optionally add it to the given parent, and then call bind. bind searches
 * the tree for the 23 required ids in a fixed order. It builds the binding only if every one is
 * found and otherwise throws, naming the first missing id. Every public field is therefore
 * non-null on any instance, and getRoot returns the root view that was passed to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 养殖报表 --> 单个鸡舍 的数据统计
 */
public final class FragmentChickenReportDetailsBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 累计死淘
   */
  @NonNull
  public final TextView accumDeadNum;

  /**
   * 添加记录
   */
  @NonNull
  public final TextView add;

  /**
   * 在栏数:
   */
  @NonNull
  public final TextView aliveNum;

  /**
   * 平均体重:
   */
  @NonNull
  public final TextView avgBodyWeight;

  /**
   * 批次：
   */
  @NonNull
  public final TextView batchId;

  /**
   * Looked up as a CardView, so a view of another class under this id fails the cast inside bind.
   */
  @NonNull
  public final CardView cardView1;

  /**
   * Like cardView1, it is required: bind throws if this id is absent from the layout.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * 日龄:
   */
  @NonNull
  public final TextView dayAge;

  /**
   * 今日死淘:
   */
  @NonNull
  public final TextView deadNum;

  /**
   * 料肉比：
   */
  @NonNull
  public final TextView fcr;

  /**
   * 今日耗料:
   */
  @NonNull
  public final TextView foodUsed;

  /**
   * 相对平均体重:
   */
  @NonNull
  public final CardView relativeAvgBodyWeight;

  /**
   * 单只耗料:
   */
  @NonNull
  public final TextView singleFoodUsed;

  /**
   * 单只耗水:
   */
  @NonNull
  public final TextView singleWaterUsed;

  /**
   * 成活率：
   */
  @NonNull
  public final TextView survivalRate;

  /**
   * Filled from R.id.swipeRecyclerView_head. The same id constant is used by other report layouts,
   * but findViewById only searches under this binding's root, so it cannot pick up a view from
   * another layout.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * 今日耗水:
   */
  @NonNull
  public final TextView waterUsed;

  /**
   * 今日用药:
   */
  @NonNull
  public final TextView weedNum;

  /**
   * 昨日在栏数:
   */
  @NonNull
  public final TextView yesterdayAliveNum;

  /**
   * 昨日死淘:
   */
  @NonNull
  public final TextView yesterdayDeadNum;

  /**
   * 昨日耗料:
   */
  @NonNull
  public final TextView yesterdayFoodUsed;

  /**
   * 昨日耗水:
   */
  @NonNull
  public final TextView yesterdayWaterUsed;

  /**
   * 昨日用药:
   */
  @NonNull
  public final TextView yesterdayWeedNum;

  private FragmentChickenReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView add, @NonNull TextView aliveNum,
      @NonNull TextView avgBodyWeight, @NonNull TextView batchId, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull TextView dayAge, @NonNull TextView deadNum,
      @NonNull TextView fcr, @NonNull TextView foodUsed,
      @NonNull CardView relativeAvgBodyWeight, @NonNull TextView singleFoodUsed,
      @NonNull TextView singleWaterUsed, @NonNull TextView survivalRate,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView waterUsed,
      @NonNull TextView weedNum, @NonNull TextView yesterdayAliveNum,
      @NonNull TextView yesterdayDeadNum, @NonNull TextView yesterdayFoodUsed,
      @NonNull TextView yesterdayWaterUsed, @NonNull TextView yesterdayWeedNum) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.add = add;
    this.aliveNum = aliveNum;
    this.avgBodyWeight = avgBodyWeight;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.dayAge = dayAge;
    this.deadNum = deadNum;
    this.fcr = fcr;
    this.foodUsed = foodUsed;
    this.relativeAvgBodyWeight = relativeAvgBodyWeight;
    this.singleFoodUsed = singleFoodUsed;
    this.singleWaterUsed = singleWaterUsed;
    this.survivalRate = survivalRate;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.waterUsed = waterUsed;
    this.weedNum = weedNum;
    this.yesterdayAliveNum = yesterdayAliveNum;
    this.yesterdayDeadNum = yesterdayDeadNum;
    this.yesterdayFoodUsed = yesterdayFoodUsed;
    this.yesterdayWaterUsed = yesterdayWaterUsed;
    this.yesterdayWeedNum = yesterdayWeedNum;
  }

  /**
   * Returns the root view itself, not a copy, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickenReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickenReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater size the root for that
    // container. The addView below does the attaching, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chicken_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickenReportDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps to the statements after this block. The remaining lookups are
    // skipped, so a layout missing several ids reports only the earliest one in this order.
    missingId: {
      id = R.id.accumDeadNum;
      TextView accumDeadNum = rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.deadNum;
      TextView deadNum = rootView.findViewById(id);
      if (deadNum == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.foodUsed;
      TextView foodUsed = rootView.findViewById(id);
      if (foodUsed == null) {
        break missingId;
      }

      // Unlike its text neighbours this is typed as CardView, so the layout must hold a CardView
      // under this id or the assignment throws a ClassCastException.
      id = R.id.relativeAvgBodyWeight;
      CardView relativeAvgBodyWeight = rootView.findViewById(id);
      if (relativeAvgBodyWeight == null) {
        break missingId;
      }

      id = R.id.singleFoodUsed;
      TextView singleFoodUsed = rootView.findViewById(id);
      if (singleFoodUsed == null) {
        break missingId;
      }

      id = R.id.singleWaterUsed;
      TextView singleWaterUsed = rootView.findViewById(id);
      if (singleWaterUsed == null) {
        break missingId;
      }

      id = R.id.survivalRate;
      TextView survivalRate = rootView.findViewById(id);
      if (survivalRate == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      TextView waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      id = R.id.weedNum;
      TextView weedNum = rootView.findViewById(id);
      if (weedNum == null) {
        break missingId;
      }

      id = R.id.yesterdayAliveNum;
      TextView yesterdayAliveNum = rootView.findViewById(id);
      if (yesterdayAliveNum == null) {
        break missingId;
      }

      id = R.id.yesterdayDeadNum;
      TextView yesterdayDeadNum = rootView.findViewById(id);
      if (yesterdayDeadNum == null) {
        break missingId;
      }

      id = R.id.yesterdayFoodUsed;
      TextView yesterdayFoodUsed = rootView.findViewById(id);
      if (yesterdayFoodUsed == null) {
        break missingId;
      }

      id = R.id.yesterdayWaterUsed;
      TextView yesterdayWaterUsed = rootView.findViewById(id);
      if (yesterdayWaterUsed == null) {
        break missingId;
      }

      id = R.id.yesterdayWeedNum;
      TextView yesterdayWeedNum = rootView.findViewById(id);
      if (yesterdayWeedNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new FragmentChickenReportDetailsBinding((LinearLayout) rootView, accumDeadNum, add,
          aliveNum, avgBodyWeight, batchId, cardView1, cardView2, dayAge, deadNum, fcr, foodUsed,
          relativeAvgBodyWeight, singleFoodUsed, singleWaterUsed, survivalRate,
          swipeRecyclerViewHead, waterUsed, weedNum, yesterdayAliveNum, yesterdayDeadNum,
          yesterdayFoodUsed, yesterdayWaterUsed, yesterdayWeedNum);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
