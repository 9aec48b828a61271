/*
 * Binds EggHistoryFragment's views by id and sends clicks on the start date, end date and refresh
 * views to its onClick through ButterKnife's DebouncingOnClickListener. The constructor fills the
 * target's fields and keeps each clicked view, and unbind clears those fields and listeners;
 * unbind may run only once.
 */
package com.garvemex.app.group.farmhouse.control.egg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EggHistoryFragment_ViewBinding implements Unbinder {
  private EggHistoryFragment target;

  /**
   * Kept so unbind can remove the listener from the relative_data view; the next two fields do the
   * same for the end date and refresh views.
   */
  private View view7f080492;

  private View view7f080488;

  private View view7f0800c1;

  public EggHistoryFragment_ViewBinding(final EggHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all four views.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.line_zwsj = Utils.findRequiredViewAsType(source, R.id.line_zwsj, "field 'line_zwsj'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_data, "method 'onClick'");
    view7f080492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_roomType, "method 'onClick'");
    view7f080488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView1, "method 'onClick'");
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EggHistoryFragment target = this.target;
    // A second call fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.startTime = null;
    target.endTime = null;
    target.line_zwsj = null;

    view7f080492.setOnClickListener(null);
    view7f080492 = null;
    view7f080488.setOnClickListener(null);
    view7f080488 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
  }
}
