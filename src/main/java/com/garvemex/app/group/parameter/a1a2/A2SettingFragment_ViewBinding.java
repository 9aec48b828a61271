/*
 * Wires up and releases the two status views of A2SettingFragment. The constructor looks up
 * imgEquipmentType and tvEquipmentType in the given root view and stores them in the fragment's
 * fields. unbind nulls them and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class A2SettingFragment_ViewBinding implements Unbinder {
  private A2SettingFragment target;

  @UiThread
  public A2SettingFragment_ViewBinding(A2SettingFragment target, View source) {
    this.target = target;

    // Required lookups: if an id is missing or has another view type, the lookup fails and names
    // the field.
    target.imgEquipmentType = Utils.findRequiredViewAsType(source, R.id.imgEquipmentType, "field 'imgEquipmentType'", ImageView.class);
    target.tvEquipmentType = Utils.findRequiredViewAsType(source, R.id.tvEquipmentType, "field 'tvEquipmentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A2SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEquipmentType = null;
    target.tvEquipmentType = null;
  }
}
