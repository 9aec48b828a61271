/*
 * Gives typed, final access to the views of the fragment_go_out_details layout. The inflate
 * overloads build that layout and pass its root to bind. Bind finds each required child by id and
 * throws if one is absent. Otherwise it hands the full set to the private constructor, which only
 * stores them. Code that inflated the same layout another way can call bind on its root directly.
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
 * Only bind creates instances, so every field of a binding points at a view that was found in the
 * tree.
 */
public final class FragmentGoOutDetailsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balutCount;

  @NonNull
  public final TextView chickenACount;

  @NonNull
  public final TextView chickenBCount;

  @NonNull
  public final TextView chickenWeight;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView deadCount;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final RelativeLayout recordRemark;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shortName;

  /**
   * Declared as the app's own SmartTableTool type, so the view with id table must be that class or
   * a subclass, or its assignment in bind fails with ClassCastException.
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

  /**
   * Assigns the already checked views one to one; the argument order must match the call at the
   * end of bind, since many parameters share the TextView type and a swap would still compile.
   */
  private FragmentGoOutDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView balutCount,
      @NonNull TextView chickenACount, @NonNull TextView chickenBCount,
      @NonNull TextView chickenWeight, @NonNull TextView createByName, @NonNull TextView deadCount,
      @NonNull TextView eggCount, @NonNull TextView outDate, @NonNull RelativeLayout recordRemark,
      @NonNull TextView remark, @NonNull TextView shortName, @NonNull SmartTableTool table,
      @NonNull TextView time, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3, @NonNull TextView time4, @NonNull TextView time5,
      @NonNull TextView time6) {
    this.rootView = rootView;
    this.balutCount = balutCount;
    this.chickenACount = chickenACount;
    this.chickenBCount = chickenBCount;
    this.chickenWeight = chickenWeight;
    this.createByName = createByName;
    this.deadCount = deadCount;
    this.eggCount = eggCount;
    this.outDate = outDate;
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

  /**
   * Returns the root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no container is used to create the root's
   * layout params.
   */
  @NonNull
  public static FragmentGoOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_go_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants; the first id not found ends the checks, and
   * the later ones are never looked up.
   */
  @NonNull
  public static FragmentGoOutDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.balutCount;
      TextView balutCount = rootView.findViewById(id);
      if (balutCount == null) {
        break missingId;
      }

      id = R.id.chickenACount;
      TextView chickenACount = rootView.findViewById(id);
      if (chickenACount == null) {
        break missingId;
      }

      id = R.id.chickenBCount;
      TextView chickenBCount = rootView.findViewById(id);
      if (chickenBCount == null) {
        break missingId;
      }

      id = R.id.chickenWeight;
      TextView chickenWeight = rootView.findViewById(id);
      if (chickenWeight == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.deadCount;
      TextView deadCount = rootView.findViewById(id);
      if (deadCount == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.outDate;
      TextView outDate = rootView.findViewById(id);
      if (outDate == null) {
        break missingId;
      }

      // With recordRemark missing as well as a later view such as table, only recordRemark is
      // reported, because the block is left at the first failure.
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

      // The cast to LinearLayout happens only after all lookups succeed, so a wrong root type
      // shows as ClassCastException rather than the missing-view error.
      return new FragmentGoOutDetailsBinding((LinearLayout) rootView, balutCount, chickenACount,
          chickenBCount, chickenWeight, createByName, deadCount, eggCount, outDate, recordRemark,
          remark, shortName, table, time, time1, time2, time3, time4, time5, time6);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
