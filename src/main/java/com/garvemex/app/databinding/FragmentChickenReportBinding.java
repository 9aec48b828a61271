/*
 * Holds typed references to the views of the fragment_chicken_report layout: a LinearLayout root,
 * several TextViews, two inner LinearLayouts, a SwipeRecyclerView and a SmartTableTool table. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * that already exists. bind constructs the binding only after finding every required id under the
 * root, so every public field is non-null once an instance exists.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ChickenReport 的数据统计
 */
public final class FragmentChickenReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumDeadNum;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView foodUsed;

  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final TextView survivalRate;

  /**
   * Bound to R.id.swipeRecyclerView_head; the underscore in the resource id becomes camel case in
   * the field name.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView waterUsed;

  /**
   * Private, so instances come only from bind, which passes a looked-up, non-null view for every
   * argument.
   */
  private FragmentChickenReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView aliveNum, @NonNull TextView foodUsed,
      @NonNull LinearLayout linearNo1, @NonNull LinearLayout linearNo2,
      @NonNull TextView survivalRate, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SmartTableTool table, @NonNull TextView waterUsed) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.aliveNum = aliveNum;
    this.foodUsed = foodUsed;
    this.linearNo1 = linearNo1;
    this.linearNo2 = linearNo2;
    this.survivalRate = survivalRate;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
    this.waterUsed = waterUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickenReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // container without adding the view. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chicken_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickenReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id. Lookups
    // stop at the first miss, so only one id is reported even when several views are absent.
    missingId: {
      id = R.id.accumDeadNum;
      TextView accumDeadNum = rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.foodUsed;
      TextView foodUsed = rootView.findViewById(id);
      if (foodUsed == null) {
        break missingId;
      }

      id = R.id.linearNo1;
      LinearLayout linearNo1 = rootView.findViewById(id);
      if (linearNo1 == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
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

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      TextView waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentChickenReportBinding((LinearLayout) rootView, accumDeadNum, aliveNum,
          foodUsed, linearNo1, linearNo2, survivalRate, swipeRecyclerViewHead, table, waterUsed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // can name the view, e.g. ending in id/table when the table is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
