/*
 * Connects EggFragment to its layout: it finds the two text views and the arrow image in the given
 * root view and stores them in the fragment's fields. Arrow clicks are passed on to the fragment's
 * onClick. unbind clears those fields and the listener and may run only once.
 */
package com.garvemex.app.group.farmhouse.control.egg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class EggFragment_ViewBinding implements Unbinder {
  private EggFragment target;

  private View rightJtView;

  public EggFragment_ViewBinding(final EggFragment target, View source) {
    this.target = target;

    View view;
    target.curEggNum = Utils.findRequiredViewAsType(source, R.id.curEggNum, "field 'curEggNum'", TextView.class);
    target.material_eggs_are = Utils.findRequiredViewAsType(source, R.id.material_eggs_are, "field 'material_eggs_are'", TextView.class);
    // The arrow is looked up once as a plain view, so the same object can be cast into the field
    // and also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.rightJt, "field 'rightJt' and method 'onClick'");
    target.rightJt = Utils.castView(view, R.id.rightJt, "field 'rightJt'", ImageView.class);
    rightJtView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession before passing
    // one on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EggFragment target = this.target;
    // A second call throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curEggNum = null;
    target.material_eggs_are = null;
    target.rightJt = null;

    rightJtView.setOnClickListener(null);
    rightJtView = null;
  }
}
