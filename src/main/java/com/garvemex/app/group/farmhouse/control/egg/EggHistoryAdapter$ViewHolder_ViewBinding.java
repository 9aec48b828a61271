/*
 * Fills the six view fields of an EggHistoryAdapter row holder from its item view and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is missing or
 * the view has another type, so the row layout must contain all six ids with matching view
 * classes.
 */
package com.garvemex.app.group.farmhouse.control.egg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class EggHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EggHistoryAdapter.ViewHolder target;

  public EggHistoryAdapter$ViewHolder_ViewBinding(EggHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.practicalSum = Utils.findRequiredViewAsType(source, R.id.practicalSum, "field 'practicalSum'", TextView.class);
    target.material_eggs_are = Utils.findRequiredViewAsType(source, R.id.material_eggs_are, "field 'material_eggs_are'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
  }

  @Override
  public void unbind() {
    EggHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_bg = null;
    target.time = null;
    target.sum = null;
    target.practicalSum = null;
    target.material_eggs_are = null;
    target.update = null;
  }
}
