/*
 * Binds one item_lights_fx layout: a day-age input, two start and end time pairs with two titles,
 * row containers, and six numbered sets of rate inputs, flag images, RelativeLayouts and
 * LinearLayouts. An instance comes from an inflate method, which inflates the layout detached and
 * then binds it, or from bind on a view the caller already has. bind resolves thirty-four children
 * by id in the fixed order of its steps and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemLightsFxBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(); bind casts the passed view to LinearLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTime2;

  /**
   * The six rate inputs iumRate1 to iumRate6 share one type and differ only in the numeric suffix
   * of their ids, which matches the suffix of the field.
   */
  @NonNull
  public final EditTextBase iumRate1;

  @NonNull
  public final EditTextBase iumRate2;

  @NonNull
  public final EditTextBase iumRate3;

  @NonNull
  public final EditTextBase iumRate4;

  @NonNull
  public final EditTextBase iumRate5;

  @NonNull
  public final EditTextBase iumRate6;

  /**
   * The six flag images lightsFlag1 to lightsFlag6 are numbered in step with the rate inputs; the
   * numbering is the only link between them here.
   */
  @NonNull
  public final ImageView lightsFlag1;

  @NonNull
  public final ImageView lightsFlag2;

  @NonNull
  public final ImageView lightsFlag3;

  @NonNull
  public final ImageView lightsFlag4;

  @NonNull
  public final ImageView lightsFlag5;

  @NonNull
  public final ImageView lightsFlag6;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineTime;

  /**
   * linearNoSprayFlag1 to linearNoSprayFlag6 are plain LinearLayout containers looked up by id,
   * numbered one to six like the other sets.
   */
  @NonNull
  public final LinearLayout linearNoSprayFlag1;

  @NonNull
  public final LinearLayout linearNoSprayFlag2;

  @NonNull
  public final LinearLayout linearNoSprayFlag3;

  @NonNull
  public final LinearLayout linearNoSprayFlag4;

  @NonNull
  public final LinearLayout linearNoSprayFlag5;

  @NonNull
  public final LinearLayout linearNoSprayFlag6;

  /**
   * relative1 to relative6 are RelativeLayouts numbered one to six; nothing here ties a
   * RelativeLayout to a particular rate or flag beyond the shared number.
   */
  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final RelativeLayout relative5;

  @NonNull
  public final RelativeLayout relative6;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTime2;

  /**
   * Filled from the id sum_title, and sumTitle2 from sum_title2, so these two field names differ
   * in form from their layout ids.
   */
  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final TextView sumTitle2;

  /**
   * Every argument is positional and many share a type, such as the six EditTextBase rate inputs
   * or the twelve numbered layouts, so a view added here must be added to the call in bind in the
   * same place; a swap of same-typed arguments still compiles and silently binds the wrong view.
   */
  private ItemLightsFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull TextView endTime, @NonNull TextView endTime2, @NonNull EditTextBase iumRate1,
      @NonNull EditTextBase iumRate2, @NonNull EditTextBase iumRate3,
      @NonNull EditTextBase iumRate4, @NonNull EditTextBase iumRate5,
      @NonNull EditTextBase iumRate6, @NonNull ImageView lightsFlag1,
      @NonNull ImageView lightsFlag2, @NonNull ImageView lightsFlag3,
      @NonNull ImageView lightsFlag4, @NonNull ImageView lightsFlag5,
      @NonNull ImageView lightsFlag6, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout lineTime, @NonNull LinearLayout linearNoSprayFlag1,
      @NonNull LinearLayout linearNoSprayFlag2, @NonNull LinearLayout linearNoSprayFlag3,
      @NonNull LinearLayout linearNoSprayFlag4, @NonNull LinearLayout linearNoSprayFlag5,
      @NonNull LinearLayout linearNoSprayFlag6, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
      @NonNull RelativeLayout relative4, @NonNull RelativeLayout relative5,
      @NonNull RelativeLayout relative6, @NonNull TextView startTime,
      @NonNull TextView startTime2, @NonNull TextView sumTitle, @NonNull TextView sumTitle2) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.endTime2 = endTime2;
    this.iumRate1 = iumRate1;
    this.iumRate2 = iumRate2;
    this.iumRate3 = iumRate3;
    this.iumRate4 = iumRate4;
    this.iumRate5 = iumRate5;
    this.iumRate6 = iumRate6;
    this.lightsFlag1 = lightsFlag1;
    this.lightsFlag2 = lightsFlag2;
    this.lightsFlag3 = lightsFlag3;
    this.lightsFlag4 = lightsFlag4;
    this.lightsFlag5 = lightsFlag5;
    this.lightsFlag6 = lightsFlag6;
    this.line1 = line1;
    this.line2 = line2;
    this.lineTime = lineTime;
    this.linearNoSprayFlag1 = linearNoSprayFlag1;
    this.linearNoSprayFlag2 = linearNoSprayFlag2;
    this.linearNoSprayFlag3 = linearNoSprayFlag3;
    this.linearNoSprayFlag4 = linearNoSprayFlag4;
    this.linearNoSprayFlag5 = linearNoSprayFlag5;
    this.linearNoSprayFlag6 = linearNoSprayFlag6;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.relative5 = relative5;
    this.relative6 = relative6;
    this.startTime = startTime;
    this.startTime2 = startTime2;
    this.sumTitle = sumTitle;
    this.sumTitle2 = sumTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, so repeated calls give the same LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemLightsFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root then lacks layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightsFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // returning the item root instead of parent, which bind needs. When attachToParent is true the
    // root is added through addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_lights_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightsFxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id holds the absent view's id. For
    // example, if iumRate4 is missing, dayAge, the two end times and iumRate1 to iumRate3 resolve,
    // the lookup for iumRate4 returns null, every later lookup is skipped and the message names
    // iumRate4.
    missingId: {
      id = R.id.dayAge;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with the right id but another class throws ClassCastException here instead
      // of leading to the missing-view message.
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTime2;
      TextView endTime2 = rootView.findViewById(id);
      if (endTime2 == null) {
        break missingId;
      }

      // The numbered sets are checked as blocks of six, rates then flags then containers, so a
      // layout missing several views reports the one that comes first in this order, not the
      // lowest number.
      id = R.id.iumRate1;
      EditTextBase iumRate1 = rootView.findViewById(id);
      if (iumRate1 == null) {
        break missingId;
      }

      id = R.id.iumRate2;
      EditTextBase iumRate2 = rootView.findViewById(id);
      if (iumRate2 == null) {
        break missingId;
      }

      id = R.id.iumRate3;
      EditTextBase iumRate3 = rootView.findViewById(id);
      if (iumRate3 == null) {
        break missingId;
      }

      id = R.id.iumRate4;
      EditTextBase iumRate4 = rootView.findViewById(id);
      if (iumRate4 == null) {
        break missingId;
      }

      id = R.id.iumRate5;
      EditTextBase iumRate5 = rootView.findViewById(id);
      if (iumRate5 == null) {
        break missingId;
      }

      id = R.id.iumRate6;
      EditTextBase iumRate6 = rootView.findViewById(id);
      if (iumRate6 == null) {
        break missingId;
      }

      id = R.id.lightsFlag1;
      ImageView lightsFlag1 = rootView.findViewById(id);
      if (lightsFlag1 == null) {
        break missingId;
      }

      id = R.id.lightsFlag2;
      ImageView lightsFlag2 = rootView.findViewById(id);
      if (lightsFlag2 == null) {
        break missingId;
      }

      id = R.id.lightsFlag3;
      ImageView lightsFlag3 = rootView.findViewById(id);
      if (lightsFlag3 == null) {
        break missingId;
      }

      id = R.id.lightsFlag4;
      ImageView lightsFlag4 = rootView.findViewById(id);
      if (lightsFlag4 == null) {
        break missingId;
      }

      id = R.id.lightsFlag5;
      ImageView lightsFlag5 = rootView.findViewById(id);
      if (lightsFlag5 == null) {
        break missingId;
      }

      id = R.id.lightsFlag6;
      ImageView lightsFlag6 = rootView.findViewById(id);
      if (lightsFlag6 == null) {
        break missingId;
      }

      // line1, line2 and lineTime are checked after all six flag images, so a missing flag hides a
      // missing row container from the message.
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineTime;
      LinearLayout lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag1;
      LinearLayout linearNoSprayFlag1 = rootView.findViewById(id);
      if (linearNoSprayFlag1 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag2;
      LinearLayout linearNoSprayFlag2 = rootView.findViewById(id);
      if (linearNoSprayFlag2 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag3;
      LinearLayout linearNoSprayFlag3 = rootView.findViewById(id);
      if (linearNoSprayFlag3 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag4;
      LinearLayout linearNoSprayFlag4 = rootView.findViewById(id);
      if (linearNoSprayFlag4 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag5;
      LinearLayout linearNoSprayFlag5 = rootView.findViewById(id);
      if (linearNoSprayFlag5 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag6;
      LinearLayout linearNoSprayFlag6 = rootView.findViewById(id);
      if (linearNoSprayFlag6 == null) {
        break missingId;
      }

      // Failure on any RelativeLayout here means every rate input, flag image and numbered
      // LinearLayout was already found.
      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative4;
      RelativeLayout relative4 = rootView.findViewById(id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.relative5;
      RelativeLayout relative5 = rootView.findViewById(id);
      if (relative5 == null) {
        break missingId;
      }

      id = R.id.relative6;
      RelativeLayout relative6 = rootView.findViewById(id);
      if (relative6 == null) {
        break missingId;
      }

      // The time and title lookups come last; a missing start time is only reported when all the
      // numbered views exist.
      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTime2;
      TextView startTime2 = rootView.findViewById(id);
      if (startTime2 == null) {
        break missingId;
      }

      // Looked up by sum_title and sum_title2 rather than by the field names, so renaming the ids
      // in the layout means changing these two steps.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.sum_title2;
      TextView sumTitle2 = rootView.findViewById(id);
      if (sumTitle2 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned views; the root cast to LinearLayout
      // happens here, after them.
      return new ItemLightsFxBinding((LinearLayout) rootView, dayAge, endTime, endTime2, iumRate1,
          iumRate2, iumRate3, iumRate4, iumRate5, iumRate6, lightsFlag1, lightsFlag2, lightsFlag3,
          lightsFlag4, lightsFlag5, lightsFlag6, line1, line2, lineTime, linearNoSprayFlag1,
          linearNoSprayFlag2, linearNoSprayFlag3, linearNoSprayFlag4, linearNoSprayFlag5,
          linearNoSprayFlag6, relative1, relative2, relative3, relative4, relative5, relative6,
          startTime, startTime2, sumTitle, sumTitle2);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message, which
    // then surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
