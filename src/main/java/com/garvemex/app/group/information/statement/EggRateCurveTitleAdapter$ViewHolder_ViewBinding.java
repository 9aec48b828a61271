/*
 * Fills the title strip row holder's title, card and background image fields from a row view,
 * failing on any missing or mistyped view. unbind nulls those fields again and throws if it is
 * called a second time.
 */
package com.garvemex.app.group.information.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class EggRateCurveTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EggRateCurveTitleAdapter.ViewHolder target;

  public EggRateCurveTitleAdapter$ViewHolder_ViewBinding(EggRateCurveTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is by id within the row view passed in, which the holder gets from its inflated
    // item layout.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EggRateCurveTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.imgBg = null;
  }
}
