/*
 * Binds the fragment's two SwipeRecyclerView fields to the views with the same ids in the given
 * layout, failing if either view is missing or of another type, and clears both fields on unbind.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class D20RelayFragment_ViewBinding implements Unbinder {
  private D20RelayFragment target;

  public D20RelayFragment_ViewBinding(D20RelayFragment target, View source) {
    this.target = target;

    target.swipeRecyclerView_head = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView_head, "field 'swipeRecyclerView_head'", SwipeRecyclerView.class);
    target.swipeRecyclerView_list = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView_list, "field 'swipeRecyclerView_list'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    D20RelayFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView_head = null;
    target.swipeRecyclerView_list = null;
  }
}
