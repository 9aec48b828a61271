/*
 * Finds the three RecyclerViews by id in the fragment's root view and assigns them to the
 * fragment's fields. unbind clears those fields and can run only once per binding.
 */
package com.garvemex.app.group.information.statement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class EggRateCurveViewFragment_ViewBinding implements Unbinder {
  private EggRateCurveViewFragment target;

  public EggRateCurveViewFragment_ViewBinding(EggRateCurveViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // field description goes into the error message.
    target.leftRecycler2 = Utils.findRequiredViewAsType(source, R.id.leftRecycler2, "field 'leftRecycler2'", RecyclerView.class);
    target.recyclerView_t = Utils.findRequiredViewAsType(source, R.id.recyclerView_t, "field 'recyclerView_t'", RecyclerView.class);
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_r, "field 'recyclerViewContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EggRateCurveViewFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycler2 = null;
    target.recyclerView_t = null;
    target.recyclerViewContent = null;
  }
}
