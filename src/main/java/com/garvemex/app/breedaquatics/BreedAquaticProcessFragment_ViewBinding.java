/*
 * Binds the required SwipeRecyclerView with id swipeRecyclerView into the process fragment, and
 * unbind() later clears that field and drops the fragment reference.
 */
package com.garvemex.app.breedaquatics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BreedAquaticProcessFragment_ViewBinding implements Unbinder {
  private BreedAquaticProcessFragment target;

  public BreedAquaticProcessFragment_ViewBinding(BreedAquaticProcessFragment target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    BreedAquaticProcessFragment target = this.target;
    // A repeated unbind() call finds no target and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
