/*
 * Connects each view in the fan row layout to the matching field of a
 * D20RelayContentAdapter.ViewHolderFan, and later disconnects them. The constructor runs when the
 * holder calls ButterKnife.bind, looking up twelve ids in the row's root view and casting each one
 * to its field's class. unbind clears the same twelve fields and the held reference, so it can run
 * only once per binding.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;

public class D20RelayContentAdapter$ViewHolderFan_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as cleared.
   */
  private D20RelayContentAdapter.ViewHolderFan target;

  @UiThread
  public D20RelayContentAdapter$ViewHolderFan_ViewBinding(D20RelayContentAdapter.ViewHolderFan target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view is not of the given class, so the layout must contain all twelve ids with matching
    // view classes.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.Id = Utils.findRequiredViewAsType(source, R.id.Id, "field 'Id'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.lineType = Utils.findRequiredViewAsType(source, R.id.lineType, "field 'lineType'", RelativeLayout.class);
    target.onTempDiff = Utils.findRequiredViewAsType(source, R.id.onTempDiff, "field 'onTempDiff'", BaseEditText.class);
    target.offTempDiff = Utils.findRequiredViewAsType(source, R.id.offTempDiff, "field 'offTempDiff'", BaseEditText.class);
    target.onTime = Utils.findRequiredViewAsType(source, R.id.onTime, "field 'onTime'", BaseEditText.class);
    target.offTime = Utils.findRequiredViewAsType(source, R.id.offTime, "field 'offTime'", BaseEditText.class);
    target.imgTb2 = Utils.findRequiredViewAsType(source, R.id.imgTb2, "field 'imgTb2'", ImageView.class);
    target.imgXf2 = Utils.findRequiredViewAsType(source, R.id.imgXf2, "field 'imgXf2'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    D20RelayContentAdapter.ViewHolderFan target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; any later use of these
    // fields by the adapter would see null.
    target.tvTime = null;
    target.Id = null;
    target.tv_type = null;
    target.lineType = null;
    target.onTempDiff = null;
    target.offTempDiff = null;
    target.onTime = null;
    target.offTime = null;
    target.imgTb2 = null;
    target.imgXf2 = null;
    target.line2 = null;
    target.line1 = null;
  }
}
