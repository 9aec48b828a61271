/*
 * Finds echartView by id in the fragment's root view and assigns it to the fragment. unbind clears
 * that field, and a second call throws because the target has already been set to null.
 */
package com.garvemex.app.group.information.statement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.group.echart.EchartView;

public class EggRateCurveWebFragment_ViewBinding implements Unbinder {
  private EggRateCurveWebFragment target;

  public EggRateCurveWebFragment_ViewBinding(EggRateCurveWebFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not an EchartView.
    target.echartView = Utils.findRequiredViewAsType(source, R.id.echartView, "field 'echartView'", EchartView.class);
  }

  @Override
  public void unbind() {
    EggRateCurveWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.echartView = null;
  }
}
