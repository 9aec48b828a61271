/*
 * Binds the fragment_layer_report_details layout, whose root LinearLayout is exposed both through
 * getRoot and as lineBg, together with its one child, a WebViewBase. inflate creates the view tree
 * and hands it to bind, which checks for the child and throws NullPointerException naming the id
 * if it is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentLayerReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final WebViewBase webView;

  private FragmentLayerReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineBg, @NonNull WebViewBase webView) {
    this.rootView = rootView;
    this.lineBg = lineBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layer_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerReportDetailsBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a root that is not a LinearLayout fails with
    // ClassCastException before the child lookup runs.
    LinearLayout lineBg = (LinearLayout) rootView;

    int id;
    id = R.id.webView;
    WebViewBase webView = (WebViewBase) rootView.findViewById(id);
    // Only one view is required here, so a plain if takes the place of the labeled block used by
    // bindings with several children.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentLayerReportDetailsBinding((LinearLayout) rootView, lineBg, webView);
  }
}
