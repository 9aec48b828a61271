/*
 * Inflates or binds the activity_web_ws layout and keeps typed references to its LinearLayout
 * root, a ProgressBar and a WebViewBase. Both inflate overloads end in bind, which resolves each
 * child once and either returns a complete binding or throws naming the first id it could not
 * find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;

public final class ActivityWebWsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebViewBase wvWebview;

  private ActivityWebWsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebViewBase wvWebview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebWsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // just below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_ws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebWsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing; a missing wv_webview is reported by that name, not as progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebViewBase wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActivityWebWsBinding((LinearLayout) rootView, progressBar, wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
