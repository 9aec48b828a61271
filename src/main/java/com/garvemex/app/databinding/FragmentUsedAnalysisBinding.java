/*
 * Wraps the fragment_used_analysis layout, finding its single WebViewBase under the LinearLayout
 * root and throwing if it is absent.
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

public final class FragmentUsedAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewBase echartView;

  private FragmentUsedAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull WebViewBase echartView) {
    this.rootView = rootView;
    this.echartView = echartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; the root is attached below when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_used_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.echartView;
      // The cast on assignment requires this view to be a WebViewBase; a plain WebView under this
      // ID throws ClassCastException.
      WebViewBase echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentUsedAnalysisBinding((LinearLayout) rootView, echartView);
    }
    // Reached only if echartView was not found; the message ends in id/echartView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
