/*
 * Connects EggRateCurveFragment's annotated fields to the views in its layout and routes taps on
 * both icons to its onClick. The constructor looks up each view by id and fails if one is missing
 * or of the wrong type. unbind clears those fields and removes the click listeners, and it may run
 * only once.
 */
package com.garvemex.app.group.information.statement;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EggRateCurveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EggRateCurveFragment target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View img1ClickView;

  private View img2ClickView;

  public EggRateCurveFragment_ViewBinding(final EggRateCurveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    // Taps pass through ButterKnife's debouncing listener before reaching target.onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRecyclerView_head = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView_head, "field 'swipeRecyclerView_head'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    EggRateCurveFragment target = this.target;
    // A second call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.swipeRecyclerView_head = null;

    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
  }
}
