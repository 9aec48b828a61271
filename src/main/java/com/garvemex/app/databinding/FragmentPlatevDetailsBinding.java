/*
 * Ties the fragment_platev_details layout to nineteen typed fields, eighteen TextViews and one
 * RelativeLayout, under a LinearLayout root. inflate creates the tree and passes its root to bind,
 * which finds each child by id in alphabetical order of field name and returns a binding or throws
 * naming the first id missing. Every view is held in a final field and none is looked up again.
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

public final class FragmentPlatevDetailsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCode;

  @NonNull
  public final TextView brokenEggCount;

  @NonNull
  public final TextView clearEggCount;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView deadEggCount;

  /**
   * The count fields are TextViews; this class holds views only, so any number shown in them is
   * set as text by callers.
   */
  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView plateDate;

  @NonNull
  public final TextView qualifiedEggCount;

  /**
   * recordRemark and remark are separate views found under their own ids; each is searched from
   * rootView, so bind does not depend on whether one sits inside the other.
   */
  @NonNull
  public final RelativeLayout recordRemark;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView rottenEggCount;

  @NonNull
  public final TextView shortName;

  /**
   * time and time1 to time6 are seven separate TextViews with seven ids; bind checks them in that
   * order after shortName, so a missing time3 is reported only if time through time2 were found.
   */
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

  private FragmentPlatevDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCode,
      @NonNull TextView brokenEggCount, @NonNull TextView clearEggCount,
      @NonNull TextView createByName, @NonNull TextView deadEggCount, @NonNull TextView eggCount,
      @NonNull TextView plateDate, @NonNull TextView qualifiedEggCount,
      @NonNull RelativeLayout recordRemark, @NonNull TextView remark,
      @NonNull TextView rottenEggCount, @NonNull TextView shortName, @NonNull TextView time,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4, @NonNull TextView time5, @NonNull TextView time6) {
    this.rootView = rootView;
    this.boxCode = boxCode;
    this.brokenEggCount = brokenEggCount;
    this.clearEggCount = clearEggCount;
    this.createByName = createByName;
    this.deadEggCount = deadEggCount;
    this.eggCount = eggCount;
    this.plateDate = plateDate;
    this.qualifiedEggCount = qualifiedEggCount;
    this.recordRemark = recordRemark;
    this.remark = remark;
    this.rottenEggCount = rottenEggCount;
    this.shortName = shortName;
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
  public static FragmentPlatevDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatevDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root itself; when asked, the root is added to
    // parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_platev_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all nineteen ids; a view lacking boxCode
   * fails at the very first lookup.
   */
  @NonNull
  public static FragmentPlatevDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boxCode;
      TextView boxCode = rootView.findViewById(id);
      if (boxCode == null) {
        break missingId;
      }

      id = R.id.brokenEggCount;
      TextView brokenEggCount = rootView.findViewById(id);
      if (brokenEggCount == null) {
        break missingId;
      }

      id = R.id.clearEggCount;
      TextView clearEggCount = rootView.findViewById(id);
      if (clearEggCount == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.deadEggCount;
      TextView deadEggCount = rootView.findViewById(id);
      if (deadEggCount == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.plateDate;
      TextView plateDate = rootView.findViewById(id);
      if (plateDate == null) {
        break missingId;
      }

      id = R.id.qualifiedEggCount;
      TextView qualifiedEggCount = rootView.findViewById(id);
      if (qualifiedEggCount == null) {
        break missingId;
      }

      id = R.id.recordRemark;
      RelativeLayout recordRemark = rootView.findViewById(id);
      if (recordRemark == null) {
        break missingId;
      }

      id = R.id.remark;
      // Looked up after recordRemark because that name sorts first; the cast to TextView means the
      // view under remark must be a TextView or a subclass.
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rottenEggCount;
      TextView rottenEggCount = rootView.findViewById(id);
      if (rottenEggCount == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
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

      // Positional arguments match the constructor's parameter order; since eighteen are
      // TextViews, swapping two still compiles and ties fields to the wrong views.
      return new FragmentPlatevDetailsBinding((LinearLayout) rootView, boxCode, brokenEggCount,
          clearEggCount, createByName, deadEggCount, eggCount, plateDate, qualifiedEggCount,
          recordRemark, remark, rottenEggCount, shortName, time, time1, time2, time3, time4, time5,
          time6);
    }
    // Only reached through a break; id names the failed lookup, so a missing time4 gives a message
    // ending in a name like package:id/time4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
