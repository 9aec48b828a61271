/*
 * Binds the activity_ytzh_slaughter layout, whose root is a DrawerLayout, to typed fields. Those
 * fields cover the main content layout with its SmartTableTool table and a filter drawer. The
 * drawer holds area, batch, dept and farm rows with name labels and arrows, start and end time
 * rows, a selection RecyclerView with a search input and empty view, and reset and affirm buttons.
 * The inflate overloads delegate to bind, which finds 29 views by ID and takes the root itself as
 * drawerLayout. The first view that cannot be found stops binding with a NullPointerException
 * naming its resource.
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

/**
 * Every public field is final and set once by the private constructor, so a binding always refers
 * to the views of one inflated layout.
 */
public final class ActivityYtzhSlaughterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same DrawerLayout object is also exposed through the public
   * drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final ImageView batchArrow;

  @NonNull
  public final ImageView deptArrow;

  @NonNull
  public final LinearLayout drawerFilter;

  /**
   * Not looked up by ID: bind takes it from the root view itself, so it is always identical to the
   * root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView farmArrow;

  @NonNull
  public final ScrollView filterMainPanel;

  @NonNull
  public final LinearLayout filterSelectionPanel;

  @NonNull
  public final ImageView ivDrawerClose;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeArea;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeDept;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final LinearLayout selectionEmptyView;

  @NonNull
  public final EditText selectionSearchInput;

  @NonNull
  public final TextView startTime;

  /**
   * Declared as SmartTableTool, so the layout element with ID table must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDrawerBack;

  @NonNull
  public final TextView tvDrawerTitle;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Takes the views positionally in exactly the order bind passes them. Many neighbouring
   * parameters share a type (TextView, ImageView, RelativeLayout), so swapping two of them would
   * still compile but bind the wrong views.
   */
  private ActivityYtzhSlaughterBinding(@NonNull DrawerLayout rootView, @NonNull TextView affirm,
      @NonNull ImageView areaArrow, @NonNull ImageView batchArrow, @NonNull ImageView deptArrow,
      @NonNull LinearLayout drawerFilter, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView endTime, @NonNull ImageView farmArrow, @NonNull ScrollView filterMainPanel,
      @NonNull LinearLayout filterSelectionPanel, @NonNull ImageView ivDrawerClose,
      @NonNull LinearLayout mainContentLayout, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeArea,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeDept,
      @NonNull RelativeLayout relativeFarm, @NonNull TextView reset,
      @NonNull RecyclerView rvSelection, @NonNull LinearLayout selectionEmptyView,
      @NonNull EditText selectionSearchInput, @NonNull TextView startTime,
      @NonNull SmartTableTool table, @NonNull TextView tvAreaName, @NonNull TextView tvBatchName,
      @NonNull TextView tvDeptName, @NonNull TextView tvDrawerBack, @NonNull TextView tvDrawerTitle,
      @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.areaArrow = areaArrow;
    this.batchArrow = batchArrow;
    this.deptArrow = deptArrow;
    this.drawerFilter = drawerFilter;
    this.drawerLayout = drawerLayout;
    this.endTime = endTime;
    this.farmArrow = farmArrow;
    this.filterMainPanel = filterMainPanel;
    this.filterSelectionPanel = filterSelectionPanel;
    this.ivDrawerClose = ivDrawerClose;
    this.mainContentLayout = mainContentLayout;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeArea = relativeArea;
    this.relativeBatch = relativeBatch;
    this.relativeDept = relativeDept;
    this.relativeFarm = relativeFarm;
    this.reset = reset;
    this.rvSelection = rvSelection;
    this.selectionEmptyView = selectionEmptyView;
    this.selectionSearchInput = selectionSearchInput;
    this.startTime = startTime;
    this.table = table;
    this.tvAreaName = tvAreaName;
    this.tvBatchName = tvBatchName;
    this.tvDeptName = tvDeptName;
    this.tvDrawerBack = tvDrawerBack;
    this.tvDrawerTitle = tvDrawerTitle;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYtzhSlaughterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a container's LayoutParams
    // are ignored and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtzhSlaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent, when given, only supplies LayoutParams;
    // attaching happens separately through addView.
    View root = inflater.inflate(R.layout.activity_ytzh_slaughter, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtzhSlaughterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup first records its ID in id, so a break out of the block leaves
    // the ID of the missing view for the message below. The checks stop at the first null, so a
    // layout missing several views reports them one at a time.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.areaArrow;
      ImageView areaArrow = rootView.findViewById(id);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.batchArrow;
      ImageView batchArrow = rootView.findViewById(id);
      if (batchArrow == null) {
        break missingId;
      }

      id = R.id.deptArrow;
      ImageView deptArrow = rootView.findViewById(id);
      if (deptArrow == null) {
        break missingId;
      }

      id = R.id.drawerFilter;
      LinearLayout drawerFilter = rootView.findViewById(id);
      if (drawerFilter == null) {
        break missingId;
      }

      // No ID lookup and no break here; id still holds drawerFilter's ID. The cast runs only after
      // the first five lookups succeed, so a root that is not a DrawerLayout fails with
      // ClassCastException at this point rather than with the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.filterMainPanel;
      ScrollView filterMainPanel = rootView.findViewById(id);
      if (filterMainPanel == null) {
        break missingId;
      }

      id = R.id.filterSelectionPanel;
      LinearLayout filterSelectionPanel = rootView.findViewById(id);
      if (filterSelectionPanel == null) {
        break missingId;
      }

      id = R.id.ivDrawerClose;
      ImageView ivDrawerClose = rootView.findViewById(id);
      if (ivDrawerClose == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = rootView.findViewById(id);
      if (mainContentLayout == null) {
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

      id = R.id.relativeArea;
      RelativeLayout relativeArea = rootView.findViewById(id);
      if (relativeArea == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeDept;
      RelativeLayout relativeDept = rootView.findViewById(id);
      if (relativeDept == null) {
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

      id = R.id.rvSelection;
      RecyclerView rvSelection = rootView.findViewById(id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.selectionEmptyView;
      LinearLayout selectionEmptyView = rootView.findViewById(id);
      if (selectionEmptyView == null) {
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

      id = R.id.table;
      // findViewById infers SmartTableTool from the assignment; if the element with this ID is
      // another view class, this throws ClassCastException instead of taking the missing-view
      // path.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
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

      // The root reaches the constructor twice, once cast as the private root and once as
      // drawerLayout, and both refer to the same object.
      return new ActivityYtzhSlaughterBinding((DrawerLayout) rootView, affirm, areaArrow, batchArrow,
          deptArrow, drawerFilter, drawerLayout, endTime, farmArrow, filterMainPanel,
          filterSelectionPanel, ivDrawerClose, mainContentLayout, reEndTime, reStartTime,
          relativeArea, relativeBatch, relativeDept, relativeFarm, reset, rvSelection,
          selectionEmptyView, selectionSearchInput, startTime, table, tvAreaName, tvBatchName,
          tvDeptName, tvDrawerBack, tvDrawerTitle, tvFarmName);
    }
    // Reached only through a break. getResourceName gives a name of the form
    // package:id/tvFarmName, and the unchecked NullPointerException means a missing view surfaces
    // as a crash during binding, never as a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
