/*
 * Wraps the views of the fragment_upward_incubation_details layout: eighteen children found by ID
 * under a LinearLayout root, among them one SmartTableTool and one RelativeLayout. The inflate
 * overloads build the tree and pass its root to bind, which checks each ID in declared order and
 * stops at the first one absent. Only when all eighteen lookups succeed and the root is a
 * LinearLayout does the private constructor store them in public final fields. Callers then read
 * and write those views directly for as long as they hold the binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentUpwardIncubationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCode;

  @NonNull
  public final TextView carCount0;

  @NonNull
  public final TextView carCount1;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final RelativeLayout recordRemark;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  /**
   * Takes every view already found by bind, in the same order as the fields; private so no partly
   * filled binding can be built.
   */
  private FragmentUpwardIncubationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boxCode, @NonNull TextView carCount0, @NonNull TextView carCount1,
      @NonNull TextView createByName, @NonNull TextView deptName, @NonNull TextView eggCount,
      @NonNull TextView onDate, @NonNull RelativeLayout recordRemark, @NonNull TextView remark,
      @NonNull TextView shortName, @NonNull SmartTableTool table, @NonNull TextView time,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4, @NonNull TextView time5, @NonNull TextView time6) {
    this.rootView = rootView;
    this.boxCode = boxCode;
    this.carCount0 = carCount0;
    this.carCount1 = carCount1;
    this.createByName = createByName;
    this.deptName = deptName;
    this.eggCount = eggCount;
    this.onDate = onDate;
    this.recordRemark = recordRemark;
    this.remark = remark;
    this.shortName = shortName;
    this.table = table;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpwardIncubationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpwardIncubationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here because attaching is passed as false; addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upward_incubation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpwardIncubationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; id is
    // reassigned before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.boxCode;
      TextView boxCode = rootView.findViewById(id);
      if (boxCode == null) {
        break missingId;
      }

      id = R.id.carCount0;
      TextView carCount0 = rootView.findViewById(id);
      if (carCount0 == null) {
        break missingId;
      }

      id = R.id.carCount1;
      TextView carCount1 = rootView.findViewById(id);
      if (carCount1 == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.onDate;
      TextView onDate = rootView.findViewById(id);
      if (onDate == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout rather than a TextView; a view of another class under
      // this ID fails with ClassCastException on assignment, not with the missing-view message.
      id = R.id.recordRemark;
      RelativeLayout recordRemark = rootView.findViewById(id);
      if (recordRemark == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      // The view under this ID must be a SmartTableTool; the generic findViewById result is cast
      // on assignment, so a different widget class here throws ClassCastException.
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The seven views time through time6 follow the same pattern; each one is required, and any
      // single absence ends the bind.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time6;
      TextView time6 = rootView.findViewById(id);
      if (time6 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view; the cast also requires the root
      // itself to be a LinearLayout.
      return new FragmentUpwardIncubationDetailsBinding((LinearLayout) rootView, boxCode, carCount0,
          carCount1, createByName, deptName, eggCount, onDate, recordRemark, remark, shortName,
          table, time, time1, time2, time3, time4, time5, time6);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking time4 yields a
    // message ending in id/time4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
