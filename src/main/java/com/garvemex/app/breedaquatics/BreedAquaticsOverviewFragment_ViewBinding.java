/*
 * Binds the required SwipeRecyclerView and EchartView, with ids swipeRecyclerView and
 * echartView_breed, into the overview fragment. unbind() later clears both fields and drops the
 * fragment reference.
 */
package com.garvemex.app.breedaquatics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.group.echart.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BreedAquaticsOverviewFragment_ViewBinding implements Unbinder {
  private BreedAquaticsOverviewFragment target;

  public BreedAquaticsOverviewFragment_ViewBinding(BreedAquaticsOverviewFragment target,
      View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.echartView_breed = Utils.findRequiredViewAsType(source, R.id.echartView_breed, "field 'echartView_breed'", EchartView.class);
  }

  @Override
  public void unbind() {
    BreedAquaticsOverviewFragment target = this.target;
    // A repeated unbind() finds target already null and throws, so both fields are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.echartView_breed = null;
  }
}
