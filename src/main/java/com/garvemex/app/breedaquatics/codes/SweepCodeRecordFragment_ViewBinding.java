/*
 * Looks up swipeRecyclerView and more in the fragment's view and stores them in its fields; unbind
 * nulls them again. unbind may run only once: it clears target first and throws
 * IllegalStateException on a later call.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SweepCodeRecordFragment_ViewBinding implements Unbinder {
  private SweepCodeRecordFragment target;

  @UiThread
  public SweepCodeRecordFragment_ViewBinding(SweepCodeRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.more = null;
  }
}
