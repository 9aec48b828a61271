/*
 * Binds line_bg of a SweepCodeRecordAdapter.ViewHolder to the LinearLayout with that id inside the
 * row view, and clears it on unbind. Because the first unbind nulls target, a second call throws
 * IllegalStateException.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class SweepCodeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SweepCodeRecordAdapter.ViewHolder target;

  @UiThread
  public SweepCodeRecordAdapter$ViewHolder_ViewBinding(SweepCodeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row layout has no LinearLayout with the line_bg id.
    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodeRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_bg = null;
  }
}
