/*
 * Gives typed references to the views of the activity_pharm layout, whose root is a DrawerLayout.
 * Callers either use one of the two inflate methods, which inflate the layout and pass its root to
 * bind, or call bind directly on a view already inflated from that layout. bind looks up each
 * required child ID in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. The private constructor runs only after every lookup
 * succeeds, so no instance holds a null view, and every field is final and set once.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, so holding one means every listed view was present in the tree it
 * was bound to.
 */
public final class ActivityPharmBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts it to DrawerLayout, so the layout's
   * top-level element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView batchArrow;

  /**
   * Same object as rootView: bind passes the cast root for both arguments instead of looking it up
   * by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerPanel;

  @NonNull
  public final ImageView drugArrow;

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
  public final RelativeLayout relativeDrug;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout selectionEmptyView;

  @NonNull
  public final LinearLayout selectionPanel;

  @NonNull
  public final SwipeRecyclerView selectionRecyclerView;

  @NonNull
  public final EditText selectionSearchInput;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvBatchLabel;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchStatusLabel;

  @NonNull
  public final TextView tvDrawerBack;

  @NonNull
  public final TextView tvDrawerTitle;

  @NonNull
  public final TextView tvDrugLabel;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvFarmLabel;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvMedicationDateLabel;

  @NonNull
  public final TextView tvMedicationTotalAmount;

  @NonNull
  public final TextView tvMedicationTotalCount;

  /**
   * Private so that only bind, after its null checks, can create an instance; arguments are stored
   * in the same order they are declared.
   */
  private ActivityPharmBinding(@NonNull DrawerLayout rootView, @NonNull TextView affirm,
      @NonNull ImageView batchArrow, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout drawerPanel, @NonNull ImageView drugArrow, @NonNull TextView endTime,
      @NonNull ImageView farmArrow, @NonNull LinearLayout filterActionLayout,
      @NonNull ScrollView filterScrollView, @NonNull ImageView ivDrawerClose,
      @NonNull RelativeLayout reEndTime, @NonNull RelativeLayout reStartTime,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeDrug,
      @NonNull RelativeLayout relativeFarm, @NonNull TextView reset,
      @NonNull LinearLayout selectionEmptyView, @NonNull LinearLayout selectionPanel,
      @NonNull SwipeRecyclerView selectionRecyclerView, @NonNull EditText selectionSearchInput,
      @NonNull TextView startTime, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartTableTool table, @NonNull TextView tvBatchLabel, @NonNull TextView tvBatchName,
      @NonNull TextView tvBatchStatusLabel, @NonNull TextView tvDrawerBack,
      @NonNull TextView tvDrawerTitle, @NonNull TextView tvDrugLabel, @NonNull TextView tvDrugName,
      @NonNull TextView tvFarmLabel, @NonNull TextView tvFarmName,
      @NonNull TextView tvMedicationDateLabel, @NonNull TextView tvMedicationTotalAmount,
      @NonNull TextView tvMedicationTotalCount) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.batchArrow = batchArrow;
    this.drawerLayout = drawerLayout;
    this.drawerPanel = drawerPanel;
    this.drugArrow = drugArrow;
    this.endTime = endTime;
    this.farmArrow = farmArrow;
    this.filterActionLayout = filterActionLayout;
    this.filterScrollView = filterScrollView;
    this.ivDrawerClose = ivDrawerClose;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeBatch = relativeBatch;
    this.relativeDrug = relativeDrug;
    this.relativeFarm = relativeFarm;
    this.reset = reset;
    this.selectionEmptyView = selectionEmptyView;
    this.selectionPanel = selectionPanel;
    this.selectionRecyclerView = selectionRecyclerView;
    this.selectionSearchInput = selectionSearchInput;
    this.startTime = startTime;
    this.swipeRecyclerView = swipeRecyclerView;
    this.table = table;
    this.tvBatchLabel = tvBatchLabel;
    this.tvBatchName = tvBatchName;
    this.tvBatchStatusLabel = tvBatchStatusLabel;
    this.tvDrawerBack = tvDrawerBack;
    this.tvDrawerTitle = tvDrawerTitle;
    this.tvDrugLabel = tvDrugLabel;
    this.tvDrugName = tvDrugName;
    this.tvFarmLabel = tvFarmLabel;
    this.tvFarmName = tvFarmName;
    this.tvMedicationDateLabel = tvMedicationDateLabel;
    this.tvMedicationTotalAmount = tvMedicationTotalAmount;
    this.tvMedicationTotalCount = tvMedicationTotalCount;
  }

  /**
   * Returns the DrawerLayout root, which is what an activity passes to setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static ActivityPharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static ActivityPharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from it, while false
    // makes inflate return the new root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_pharm, parent, false);
    // Attaching is done here instead of through inflate so that root stays the inflated view
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's exception, after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPharmBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried; the code
    // after the block runs only on that path, since success returns from inside.
    missingId: {
      id = R.id.affirm;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth, but each ID must resolve to a view of the declared type.
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.batchArrow;
      ImageView batchArrow = rootView.findViewById(id);
      if (batchArrow == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is the drawer, and the cast fails with
      // ClassCastException rather than the missing-view message if the layout's root changes type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPanel;
      LinearLayout drawerPanel = rootView.findViewById(id);
      if (drawerPanel == null) {
        break missingId;
      }

      id = R.id.drugArrow;
      ImageView drugArrow = rootView.findViewById(id);
      if (drugArrow == null) {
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

      id = R.id.relativeDrug;
      RelativeLayout relativeDrug = rootView.findViewById(id);
      if (relativeDrug == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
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
      SwipeRecyclerView selectionRecyclerView = rootView.findViewById(id);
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

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.table;
      // SmartTableTool is assigned from findViewById like the platform widgets, so the view with
      // this ID must be that class or a subclass.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvBatchLabel;
      TextView tvBatchLabel = rootView.findViewById(id);
      if (tvBatchLabel == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvBatchStatusLabel;
      TextView tvBatchStatusLabel = rootView.findViewById(id);
      if (tvBatchStatusLabel == null) {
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

      id = R.id.tvDrugLabel;
      TextView tvDrugLabel = rootView.findViewById(id);
      if (tvDrugLabel == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvFarmLabel;
      TextView tvFarmLabel = rootView.findViewById(id);
      if (tvFarmLabel == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvMedicationDateLabel;
      TextView tvMedicationDateLabel = rootView.findViewById(id);
      if (tvMedicationDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMedicationTotalAmount;
      TextView tvMedicationTotalAmount = rootView.findViewById(id);
      if (tvMedicationTotalAmount == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the return below and the block's
      // exit path is never taken.
      id = R.id.tvMedicationTotalCount;
      TextView tvMedicationTotalCount = rootView.findViewById(id);
      if (tvMedicationTotalCount == null) {
        break missingId;
      }

      // rootView appears twice, once as the stored root and once as drawerLayout, so both fields
      // refer to the same DrawerLayout.
      return new ActivityPharmBinding((DrawerLayout) rootView, affirm, batchArrow, drawerLayout,
          drawerPanel, drugArrow, endTime, farmArrow, filterActionLayout, filterScrollView,
          ivDrawerClose, reEndTime, reStartTime, relativeBatch, relativeDrug, relativeFarm, reset,
          selectionEmptyView, selectionPanel, selectionRecyclerView, selectionSearchInput,
          startTime, swipeRecyclerView, table, tvBatchLabel, tvBatchName, tvBatchStatusLabel,
          tvDrawerBack, tvDrawerTitle, tvDrugLabel, tvDrugName, tvFarmLabel, tvFarmName,
          tvMedicationDateLabel, tvMedicationTotalAmount, tvMedicationTotalCount);
    }
    // Reached only through a break, so id is the first ID whose view was not found;
    // getResourceName turns it into a readable package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one required view fails here instead of yielding a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
