/*
 * Binds the view tree of R.layout.fragment_enter_details to thirteen typed fields. These include a
 * SmartTableTool called table and a RelativeLayout called recordRemark next to plain TextViews.
 * Both inflate overloads pass the new root to bind. bind resolves the IDs one after another and
 * stops at the first that is missing. It reports that ID in a NullPointerException instead of
 * returning a partial binding, so a caller either gets all thirteen references or none.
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

/**
 * The constructor is private, so a FragmentEnterDetailsBinding exists only after bind has found
 * all thirteen views.
 */
public final class FragmentEnterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCode;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inRate;

  @NonNull
  public final RelativeLayout recordRemark;

  @NonNull
  public final TextView remark;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  private FragmentEnterDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCode,
      @NonNull TextView createByName, @NonNull TextView eggCount, @NonNull TextView inDate,
      @NonNull TextView inRate, @NonNull RelativeLayout recordRemark, @NonNull TextView remark,
      @NonNull SmartTableTool table, @NonNull TextView time, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time4, @NonNull TextView time5) {
    this.rootView = rootView;
    this.boxCode = boxCode;
    this.createByName = createByName;
    this.eggCount = eggCount;
    this.inDate = inDate;
    this.inRate = inRate;
    this.recordRemark = recordRemark;
    this.remark = remark;
    this.table = table;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.time4 = time4;
    this.time5 = time5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind casts to
    // LinearLayout. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_enter_details, parent, false);
    // parent must be non-null here, or addView throws NullPointerException. Adding happens before
    // bind, so the lookups see the same descendants whether or not the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labeled block can name the view that failed.
    int id;
    // Thirteen checks run in this order. The first null breaks out, so only one missing view is
    // ever reported, even when several are absent; if both inRate and remark are gone, the message
    // names inRate.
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

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = rootView.findViewById(id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.inRate;
      TextView inRate = rootView.findViewById(id);
      if (inRate == null) {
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

      // All lookups succeeded. The root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentEnterDetailsBinding((LinearLayout) rootView, boxCode, createByName,
          eggCount, inDate, inRate, recordRemark, remark, table, time, time1, time2, time4, time5);
    }
    // Reached only through a break. For example, when table is missing, id equals R.id.table and
    // the message ends in id/table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
