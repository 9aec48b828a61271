/*
 * Looks up the fragment's title text view and chart view by resource id in the inflated root and
 * assigns them to its fields. unbind nulls both fields and the target, so a second unbind call
 * throws IllegalStateException.
 */
package com.garvemex.app.group.farmhouse.control.thi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.group.echart.EchartView;

public class THICurveFragment_ViewBinding implements Unbinder {
  private THICurveFragment target;

  public THICurveFragment_ViewBinding(THICurveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or of another type; the quoted text names
    // the field in that error.
    target.tv_ingestion = Utils.findRequiredViewAsType(source, R.id.tv_ingestion, "field 'tv_ingestion'", TextView.class);
    target.echartView = Utils.findRequiredViewAsType(source, R.id.echartView, "field 'echartView'", EchartView.class);
  }

  @Override
  public void unbind() {
    THICurveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ingestion = null;
    target.echartView = null;
  }
}
