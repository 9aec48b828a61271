/*
 * Binds the card, title and divider views of a `RealAdapter.ViewHolder` by id and checks that each
 * has the expected class. `ButterKnife.bind` in that holder's constructor creates it. `unbind`
 * releases the holder and clears all three fields.
 */
package com.garvemex.app.group.emergency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class RealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealAdapter.ViewHolder target;

  @UiThread
  public RealAdapter$ViewHolder_ViewBinding(RealAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from `source` or the view is not of the given class;
    // the quoted name appears in that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.xian = null;
  }
}
