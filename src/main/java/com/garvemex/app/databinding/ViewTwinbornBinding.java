/*
 * Binds R.layout.view_twinborn, rooted at a ViewTwinborn, and exposes a WebViewBase child as
 * echartView and the root again as viewTwinborn. inflate creates the hierarchy and bind resolves
 * the single child.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.mvc.view.ViewTwinborn;

public final class ViewTwinbornBinding implements ViewBinding {
  @NonNull
  private final ViewTwinborn rootView;

  @NonNull
  public final WebViewBase echartView;

  /**
   * References the root object itself; no separate child is looked up for it.
   */
  @NonNull
  public final ViewTwinborn viewTwinborn;

  private ViewTwinbornBinding(@NonNull ViewTwinborn rootView, @NonNull WebViewBase echartView,
      @NonNull ViewTwinborn viewTwinborn) {
    this.rootView = rootView;
    this.echartView = echartView;
    this.viewTwinborn = viewTwinborn;
  }

  @Override
  @NonNull
  public ViewTwinborn getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwinbornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwinbornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_twinborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwinbornBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // echartView is the only view that can be missing, so a failure always reports
      // R.id.echartView.
      id = R.id.echartView;
      WebViewBase echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type throws ClassCastException only once
      // echartView has been found.
      ViewTwinborn viewTwinborn = (ViewTwinborn) rootView;

      return new ViewTwinbornBinding((ViewTwinborn) rootView, echartView, viewTwinborn);
    }
    // Reached only through the break above, with id still set to R.id.echartView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
