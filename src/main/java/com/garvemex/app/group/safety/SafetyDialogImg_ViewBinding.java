/*
 * ButterKnife binding for SafetyDialogImg. The constructor finds the uniform text view under the
 * given root, and unbind clears it. Because the target is nulled first, a second unbind throws
 * IllegalStateException.
 */
package com.garvemex.app.group.safety;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class SafetyDialogImg_ViewBinding implements Unbinder {
  private SafetyDialogImg target;

  public SafetyDialogImg_ViewBinding(SafetyDialogImg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView.
    target.uniform = Utils.findRequiredViewAsType(source, R.id.uniform, "field 'uniform'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyDialogImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uniform = null;
  }
}
