/*
 * Connects each view field of BreedingAdapter.ViewHolder to the matching view in an inflated item
 * row, and later clears those links. The constructor looks up every id in the source view and
 * stores the result directly in the holder's fields, so those fields must stay non-private and in
 * this package. unbind nulls the same fields and drops the holder reference. Any field added to
 * the holder needs a lookup here and a matching null in unbind; otherwise it stays unset or keeps
 * its view referenced.
 */
package com.garvemex.app.group.information.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class BreedingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BreedingAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, so every field is filled
   * before the holder's own code uses any of them.
   */
  public BreedingAdapter$ViewHolder_ViewBinding(BreedingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class, and the quoted field name appears in that error. A missing or retyped view
    // in item_zj_bb therefore fails when the holder is created, not later as a null field.
    target.qualifiedEggRate = Utils.findRequiredViewAsType(source, R.id.qualifiedEggRate, "field 'qualifiedEggRate'", TextView.class);
    target.foodEggRate = Utils.findRequiredViewAsType(source, R.id.foodEggRate, "field 'foodEggRate'", TextView.class);
    target.eggRate = Utils.findRequiredViewAsType(source, R.id.eggRate, "field 'eggRate'", TextView.class);
    target.avgEggNum = Utils.findRequiredViewAsType(source, R.id.avgEggNum, "field 'avgEggNum'", TextView.class);
    target.eggNum = Utils.findRequiredViewAsType(source, R.id.eggNum, "field 'eggNum'", TextView.class);
    target.unqualifiedEggRate = Utils.findRequiredViewAsType(source, R.id.unqualifiedEggRate, "field 'unqualifiedEggRate'", TextView.class);
    target.startEggRate = Utils.findRequiredViewAsType(source, R.id.startEggRate, "field 'startEggRate'", TextView.class);
    target.aliveNum = Utils.findRequiredViewAsType(source, R.id.aliveNum, "field 'aliveNum'", TextView.class);
    target.foodUsed = Utils.findRequiredViewAsType(source, R.id.foodUsed, "field 'foodUsed'", TextView.class);
    target.waterUsed = Utils.findRequiredViewAsType(source, R.id.waterUsed, "field 'waterUsed'", TextView.class);
    target.henStl = Utils.findRequiredViewAsType(source, R.id.henStl, "field 'henStl'", TextView.class);
    target.cockStl = Utils.findRequiredViewAsType(source, R.id.cockStl, "field 'cockStl'", TextView.class);
    // The image fields are looked up as ImageView; changing one of these views in the layout to
    // another widget type makes this lookup throw.
    target.rightJt1 = Utils.findRequiredViewAsType(source, R.id.rightJt1, "field 'rightJt1'", ImageView.class);
    target.tv_ingestion = Utils.findRequiredViewAsType(source, R.id.tv_ingestion, "field 'tv_ingestion'", TextView.class);
    target.cockDeadWeedRateImg = Utils.findRequiredViewAsType(source, R.id.cockDeadWeedRateImg, "field 'cockDeadWeedRateImg'", ImageView.class);
    target.cockDeadWeedRate = Utils.findRequiredViewAsType(source, R.id.cockDeadWeedRate, "field 'cockDeadWeedRate'", TextView.class);
    target.henDeadWeedRate = Utils.findRequiredViewAsType(source, R.id.henDeadWeedRate, "field 'henDeadWeedRate'", TextView.class);
    target.henDeadWeedRateImg = Utils.findRequiredViewAsType(source, R.id.henDeadWeedRateImg, "field 'henDeadWeedRateImg'", ImageView.class);
    target.diffQualifiedEggRateImg = Utils.findRequiredViewAsType(source, R.id.diffQualifiedEggRateImg, "field 'diffQualifiedEggRateImg'", ImageView.class);
    target.diffQualifiedEggRate = Utils.findRequiredViewAsType(source, R.id.diffQualifiedEggRate, "field 'diffQualifiedEggRate'", TextView.class);
    target.diffEggRateImg = Utils.findRequiredViewAsType(source, R.id.diffEggRateImg, "field 'diffEggRateImg'", ImageView.class);
    target.diffEggRate = Utils.findRequiredViewAsType(source, R.id.diffEggRate, "field 'diffEggRate'", TextView.class);
    target.feedTv = Utils.findRequiredViewAsType(source, R.id.feedTv, "field 'feedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the holder's views are released.
    BreedingAdapter.ViewHolder target = this.target;
    // Stops a double unbind: because the reference is nulled on the next line, a repeat call
    // always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder object is still
    // referenced; a field left out here keeps its view alive.
    target.qualifiedEggRate = null;
    target.foodEggRate = null;
    target.eggRate = null;
    target.avgEggNum = null;
    target.eggNum = null;
    target.unqualifiedEggRate = null;
    target.startEggRate = null;
    target.aliveNum = null;
    target.foodUsed = null;
    target.waterUsed = null;
    target.henStl = null;
    target.cockStl = null;
    target.rightJt1 = null;
    target.tv_ingestion = null;
    target.cockDeadWeedRateImg = null;
    target.cockDeadWeedRate = null;
    target.henDeadWeedRate = null;
    target.henDeadWeedRateImg = null;
    target.diffQualifiedEggRateImg = null;
    target.diffQualifiedEggRate = null;
    target.diffEggRateImg = null;
    target.diffEggRate = null;
    target.feedTv = null;
  }
}
