/*
 * Wires ShippingDetailsFragment to its inflated view. The constructor looks up swipeRecyclerView
 * and finishTv in source and forwards finishTv taps to target.onClick. unbind releases both views.
 * unbind may run only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.garvemex.app.breedaquatics.codes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShippingDetailsFragment_ViewBinding implements Unbinder {
  private ShippingDetailsFragment target;

  /**
   * Holds finishTv so that unbind can remove its click listener.
   */
  private View view7f0801f6;

  @UiThread
  public ShippingDetailsFragment_ViewBinding(final ShippingDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finishTv, "method 'onClick'");
    view7f0801f6 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;

    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
