/*
 * Holds typed references to the views of the fragment_samping_details layout, so callers read them
 * from final fields instead of looking them up again. Both inflate overloads inflate that layout
 * without attaching it, add it to a parent only on request, and pass the root to bind. bind looks
 * up the nineteen required children in a fixed order, stops at the first one it cannot find and
 * throws a NullPointerException naming that id. As a result, an instance exists only with every
 * field set. The root must be a LinearLayout, because bind casts it.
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

public final class FragmentSampingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCode;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView measureDate;

  @NonNull
  public final TextView measureDays;

  @NonNull
  public final TextView noCount;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final TextView passRate;

  /**
   * This is the only child held as a RelativeLayout, so an incompatible view under recordRemark
   * makes bind throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout recordRemark;

  @NonNull
  public final TextView remark;

  /**
   * Typed as SmartTableTool, so the view under the table id must be of that class or a subclass.
   */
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

  private FragmentSampingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCode,
      @NonNull TextView createByName, @NonNull TextView deptName, @NonNull TextView eggCount,
      @NonNull TextView measureDate, @NonNull TextView measureDays, @NonNull TextView noCount,
      @NonNull TextView onDate, @NonNull TextView passRate, @NonNull RelativeLayout recordRemark,
      @NonNull TextView remark, @NonNull SmartTableTool table, @NonNull TextView time,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4, @NonNull TextView time5, @NonNull TextView time6) {
    this.rootView = rootView;
    this.boxCode = boxCode;
    this.createByName = createByName;
    this.deptName = deptName;
    this.eggCount = eggCount;
    this.measureDate = measureDate;
    this.measureDays = measureDays;
    this.noCount = noCount;
    this.onDate = onDate;
    this.passRate = passRate;
    this.recordRemark = recordRemark;
    this.remark = remark;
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

  /**
   * Passes a null parent, so the root is not attached and its layout_ attributes get no
   * LayoutParams from any container.
   */
  @NonNull
  public static FragmentSampingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent build the root's LayoutParams without
    // adding the root, which leaves attaching as a separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_samping_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampingDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the error path, so reaching the return at its
    // end means every lookup succeeded.
    missingId: {
      id = R.id.boxCode;
      TextView boxCode = rootView.findViewById(id);
      if (boxCode == null) {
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

      id = R.id.measureDate;
      TextView measureDate = rootView.findViewById(id);
      if (measureDate == null) {
        break missingId;
      }

      id = R.id.measureDays;
      TextView measureDays = rootView.findViewById(id);
      if (measureDays == null) {
        break missingId;
      }

      id = R.id.noCount;
      TextView noCount = rootView.findViewById(id);
      if (noCount == null) {
        break missingId;
      }

      id = R.id.onDate;
      TextView onDate = rootView.findViewById(id);
      if (onDate == null) {
        break missingId;
      }

      id = R.id.passRate;
      TextView passRate = rootView.findViewById(id);
      if (passRate == null) {
        break missingId;
      }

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

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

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

      // The cast means bind throws a ClassCastException for a root that is not a LinearLayout,
      // even when all children are present.
      return new FragmentSampingDetailsBinding((LinearLayout) rootView, boxCode, createByName,
          deptName, eggCount, measureDate, measureDays, noCount, onDate, passRate, recordRemark,
          remark, table, time, time1, time2, time3, time4, time5, time6);
    }
    // Example: if boxCode and createByName are found but deptName is missing, id still holds
    // R.id.deptName, and getResourceName yields its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
