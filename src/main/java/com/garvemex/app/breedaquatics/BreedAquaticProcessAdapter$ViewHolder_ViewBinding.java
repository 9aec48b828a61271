/*
 * Binds the required LinearLayout with id line_bg from an item view into a process-adapter
 * ViewHolder, and unbind() later clears that field and drops the holder reference.
 */
package com.garvemex.app.breedaquatics;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class BreedAquaticProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedAquaticProcessAdapter.ViewHolder target;

  public BreedAquaticProcessAdapter$ViewHolder_ViewBinding(
      BreedAquaticProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreedAquaticProcessAdapter.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_bg = null;
  }
}
