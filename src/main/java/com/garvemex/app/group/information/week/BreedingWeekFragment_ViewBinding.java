/*
 * Binds the five views that BreedingWeekFragment reads by resource id to its fields when
 * constructed, and sets those fields back to null on unbind.
 */
package com.garvemex.app.group.information.week;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class BreedingWeekFragment_ViewBinding implements Unbinder {
  private BreedingWeekFragment target;

  public BreedingWeekFragment_ViewBinding(BreedingWeekFragment target, View source) {
    this.target = target;

    target.leftRecycler2 = Utils.findRequiredViewAsType(source, R.id.leftRecycler2, "field 'leftRecycler2'", RecyclerView.class);
    target.recyclerView_t = Utils.findRequiredViewAsType(source, R.id.recyclerView_t, "field 'recyclerView_t'", RecyclerView.class);
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_r, "field 'recyclerViewContent'", RecyclerView.class);
    target.batchName = Utils.findRequiredViewAsType(source, R.id.batchName, "field 'batchName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    BreedingWeekFragment target = this.target;
    // unbind works only once: target is cleared after the first call, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycler2 = null;
    target.recyclerView_t = null;
    target.recyclerViewContent = null;
    target.batchName = null;
    target.time = null;
  }
}
