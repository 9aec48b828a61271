/*
 * Binds the activity_ytzh_chickpayapply layout, whose root is a DrawerLayout, to one public field
 * per view: labels, arrow images, row containers, a filter scroll area, a selection panel with a
 * RecyclerView and search EditText, two unit price EditTexts and a SmartTableTool. Inflation
 * through either inflate overload ends in bind, which looks the views up in a fixed order and
 * passes them to the private constructor in that same order. The root itself doubles as the
 * drawerLayout field. If any lookup fails, no binding is built and bind throws with the first
 * missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class ActivityYtzhChickpayapplyBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object bind received, cast to
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView batchArrow;

  @NonNull
  public final ImageView compArrow;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and rootView always
   * refer to the same DrawerLayout and this entry can never cause a missing-view error.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerPanel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView farmArrow;

  @NonNull
  public final LinearLayout filterActionLayout;

  @NonNull
  public final ScrollView filterScrollView;

  @NonNull
  public final ImageView ivDrawerClose;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeCompName;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeVarietyId;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView selectionCancel;

  @NonNull
  public final TextView selectionConfirm;

  @NonNull
  public final LinearLayout selectionConfirmLayout;

  @NonNull
  public final LinearLayout selectionEmptyView;

  @NonNull
  public final LinearLayout selectionPanel;

  /**
   * A RecyclerView shows nothing until the caller sets an adapter and a layout manager; this
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView selectionRecyclerView;

  @NonNull
  public final EditText selectionSearchInput;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvDrawerBack;

  @NonNull
  public final TextView tvDrawerTitle;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvVarietyId;

  /**
   * The binding caches no text, so reading this EditText's text always gives whatever the widget
   * holds at that moment.
   */
  @NonNull
  public final EditText unitPriceEnd;

  @NonNull
  public final EditText unitPriceStart;

  @NonNull
  public final ImageView varietyArrow;

  /**
   * Only bind calls this, and arguments are positional with many sharing the TextView type, so
   * reordering a parameter here without the matching argument in bind still compiles but wires the
   * wrong view to a field; keep both lists in step.
   */
  private ActivityYtzhChickpayapplyBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView affirm, @NonNull ImageView batchArrow, @NonNull ImageView compArrow,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout drawerPanel,
      @NonNull TextView endTime, @NonNull ImageView farmArrow,
      @NonNull LinearLayout filterActionLayout, @NonNull ScrollView filterScrollView,
      @NonNull ImageView ivDrawerClose, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeCompName, @NonNull RelativeLayout relativeFarm,
      @NonNull RelativeLayout relativeVarietyId, @NonNull TextView reset,
      @NonNull TextView selectionCancel, @NonNull TextView selectionConfirm,
      @NonNull LinearLayout selectionConfirmLayout, @NonNull LinearLayout selectionEmptyView,
      @NonNull LinearLayout selectionPanel, @NonNull RecyclerView selectionRecyclerView,
      @NonNull EditText selectionSearchInput, @NonNull TextView startTime,
      @NonNull SmartTableTool table, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBatchName, @NonNull TextView tvCompName, @NonNull TextView tvDrawerBack,
      @NonNull TextView tvDrawerTitle, @NonNull TextView tvFarmName, @NonNull TextView tvVarietyId,
      @NonNull EditText unitPriceEnd, @NonNull EditText unitPriceStart,
      @NonNull ImageView varietyArrow) {
    // Plain assignments only; the binding registers no listeners and keeps no state beyond these
    // references.
    this.rootView = rootView;
    this.affirm = affirm;
    this.batchArrow = batchArrow;
    this.compArrow = compArrow;
    this.drawerLayout = drawerLayout;
    this.drawerPanel = drawerPanel;
    this.endTime = endTime;
    this.farmArrow = farmArrow;
    this.filterActionLayout = filterActionLayout;
    this.filterScrollView = filterScrollView;
    this.ivDrawerClose = ivDrawerClose;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeBatch = relativeBatch;
    this.relativeCompName = relativeCompName;
    this.relativeFarm = relativeFarm;
    this.relativeVarietyId = relativeVarietyId;
    this.reset = reset;
    this.selectionCancel = selectionCancel;
    this.selectionConfirm = selectionConfirm;
    this.selectionConfirmLayout = selectionConfirmLayout;
    this.selectionEmptyView = selectionEmptyView;
    this.selectionPanel = selectionPanel;
    this.selectionRecyclerView = selectionRecyclerView;
    this.selectionSearchInput = selectionSearchInput;
    this.startTime = startTime;
    this.table = table;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBatchName = tvBatchName;
    this.tvCompName = tvCompName;
    this.tvDrawerBack = tvDrawerBack;
    this.tvDrawerTitle = tvDrawerTitle;
    this.tvFarmName = tvFarmName;
    this.tvVarietyId = tvVarietyId;
    this.unitPriceEnd = unitPriceEnd;
    this.unitPriceStart = unitPriceStart;
    this.varietyArrow = varietyArrow;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller is responsible for attaching getRoot() where the screen
   * needs it.
   */
  @NonNull
  public static ActivityYtzhChickpayapplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtzhChickpayapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; parent only supplies layout params, and when
    // attachToParent is true the view is added below, so parent must then be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ytzh_chickpayapply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtzhChickpayapplyBinding bind(@NonNull View rootView) {
    // Updated before every lookup and read only on the failure path, where it identifies the
    // lookup that broke out of the labelled block.
    int id;
    missingId: {
      // Lookups run one by one and stop at the first null, so views later in the list are not
      // searched once an earlier one is absent and at most one missing id is reported per call.
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.batchArrow;
      ImageView batchArrow = rootView.findViewById(id);
      if (batchArrow == null) {
        break missingId;
      }

      id = R.id.compArrow;
      ImageView compArrow = rootView.findViewById(id);
      if (compArrow == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the layout's top element is not a
      // DrawerLayout this line throws a ClassCastException before any of the remaining lookups
      // run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPanel;
      // findViewById returns a generic type inferred from the local, so if the id exists but
      // belongs to a different view class, the assignment throws a ClassCastException instead of
      // producing null.
      LinearLayout drawerPanel = rootView.findViewById(id);
      if (drawerPanel == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.farmArrow;
      ImageView farmArrow = rootView.findViewById(id);
      if (farmArrow == null) {
        break missingId;
      }

      id = R.id.filterActionLayout;
      LinearLayout filterActionLayout = rootView.findViewById(id);
      if (filterActionLayout == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      ScrollView filterScrollView = rootView.findViewById(id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.ivDrawerClose;
      ImageView ivDrawerClose = rootView.findViewById(id);
      if (ivDrawerClose == null) {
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

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeCompName;
      RelativeLayout relativeCompName = rootView.findViewById(id);
      if (relativeCompName == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.relativeVarietyId;
      RelativeLayout relativeVarietyId = rootView.findViewById(id);
      if (relativeVarietyId == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.selectionCancel;
      TextView selectionCancel = rootView.findViewById(id);
      if (selectionCancel == null) {
        break missingId;
      }

      id = R.id.selectionConfirm;
      TextView selectionConfirm = rootView.findViewById(id);
      if (selectionConfirm == null) {
        break missingId;
      }

      id = R.id.selectionConfirmLayout;
      LinearLayout selectionConfirmLayout = rootView.findViewById(id);
      if (selectionConfirmLayout == null) {
        break missingId;
      }

      id = R.id.selectionEmptyView;
      LinearLayout selectionEmptyView = rootView.findViewById(id);
      if (selectionEmptyView == null) {
        break missingId;
      }

      id = R.id.selectionPanel;
      LinearLayout selectionPanel = rootView.findViewById(id);
      if (selectionPanel == null) {
        break missingId;
      }

      id = R.id.selectionRecyclerView;
      RecyclerView selectionRecyclerView = rootView.findViewById(id);
      if (selectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectionSearchInput;
      EditText selectionSearchInput = rootView.findViewById(id);
      if (selectionSearchInput == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The SmartTableTool is found like any other view; bind does not configure it in any way.
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvDrawerBack;
      TextView tvDrawerBack = rootView.findViewById(id);
      if (tvDrawerBack == null) {
        break missingId;
      }

      id = R.id.tvDrawerTitle;
      TextView tvDrawerTitle = rootView.findViewById(id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvVarietyId;
      TextView tvVarietyId = rootView.findViewById(id);
      if (tvVarietyId == null) {
        break missingId;
      }

      id = R.id.unitPriceEnd;
      EditText unitPriceEnd = rootView.findViewById(id);
      if (unitPriceEnd == null) {
        break missingId;
      }

      id = R.id.unitPriceStart;
      EditText unitPriceStart = rootView.findViewById(id);
      if (unitPriceStart == null) {
        break missingId;
      }

      id = R.id.varietyArrow;
      ImageView varietyArrow = rootView.findViewById(id);
      if (varietyArrow == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once through drawerLayout, and the
      // argument order must match the constructor's parameter order exactly.
      return new ActivityYtzhChickpayapplyBinding((DrawerLayout) rootView, affirm, batchArrow,
          compArrow, drawerLayout, drawerPanel, endTime, farmArrow, filterActionLayout,
          filterScrollView, ivDrawerClose, reEndTime, reStartTime, relativeBatch, relativeCompName,
          relativeFarm, relativeVarietyId, reset, selectionCancel, selectionConfirm,
          selectionConfirmLayout, selectionEmptyView, selectionPanel, selectionRecyclerView,
          selectionSearchInput, startTime, table, tv1, tv2, tv3, tv4, tv5, tvBatchName, tvCompName,
          tvDrawerBack, tvDrawerTitle, tvFarmName, tvVarietyId, unitPriceEnd, unitPriceStart,
          varietyArrow);
    }
    // Reached only through a break: id still holds the failed lookup, so if tvBatchName is absent
    // while every view before it was found, the message names that resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind; a caller that wants
    // to tolerate a layout lacking these views must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
