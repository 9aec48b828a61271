/*
 * Connects a milking spray-curve row holder to its layout: the constructor stores six looked-up
 * views in the holder's fields and unbind nulls them again. Here the start and stop time views are
 * taken as plain TextView, and findRequiredViewAsType fails when an id is missing or has a
 * different type.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;

public class D20ParaSprayCurveMilkingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private D20ParaSprayCurveMilkingAdapter.ViewHolder target;

  public D20ParaSprayCurveMilkingAdapter$ViewHolder_ViewBinding(
      D20ParaSprayCurveMilkingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.Id = Utils.findRequiredViewAsType(source, R.id.Id, "field 'Id'", TextView.class);
    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.temOffset = Utils.findRequiredViewAsType(source, R.id.temOffset, "field 'temOffset'", BaseEditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stopTime, "field 'stopTime'", TextView.class);
  }

  @Override
  public void unbind() {
    D20ParaSprayCurveMilkingAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Id = null;
    target.line_bg = null;
    target.flag = null;
    target.temOffset = null;
    target.startTime = null;
    target.stopTime = null;
  }
}
