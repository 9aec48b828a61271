/*
 * Links the fragment's relative1 field to the view with id relative1 when built, failing if it is
 * absent. unbind clears the field, and a second unbind throws IllegalStateException because target
 * is already null.
 */
package com.garvemex.app.group.farmhouse.report;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class EnteringFarmListFragment_ViewBinding implements Unbinder {
  private EnteringFarmListFragment target;

  public EnteringFarmListFragment_ViewBinding(EnteringFarmListFragment target, View source) {
    this.target = target;

    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnteringFarmListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative1 = null;
  }
}
