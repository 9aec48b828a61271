/*
 * Binds a header ViewHolder's four view fields to the item layout, requiring each view to exist
 * with the expected type, and nulls them again on unbind.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class D20RelayHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private D20RelayHeadAdapter.ViewHolder target;

  public D20RelayHeadAdapter$ViewHolder_ViewBinding(D20RelayHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    // The title field is looked up under the view id named "id", not "title".
    target.title = Utils.findRequiredViewAsType(source, R.id.id, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    D20RelayHeadAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.type = null;
    target.xian = null;
    target.title = null;
  }
}
