/*
 * Binds the tvEar view of a FeedingSettingFragment so that clicks reach its onClick through a
 * debouncing listener. unbind clears that listener again.
 */
package com.garvemex.app.group.farmhouse.control.feeding.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class FeedingSettingFragment_ViewBinding implements Unbinder {
  private FeedingSettingFragment target;

  private View tvEarView;

  public FeedingSettingFragment_ViewBinding(final FeedingSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no tvEar view, naming onClick in its message.
    view = Utils.findRequiredView(source, R.id.tvEar, "method 'onClick'");
    tvEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedingSettingFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvEarView.setOnClickListener(null);
    tvEarView = null;
  }
}
