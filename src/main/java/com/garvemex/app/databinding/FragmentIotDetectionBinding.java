/*
 * Binds the fragment_iot_detection layout, whose top view is itself a ViewIotDetection, and
 * exposes that root together with the WebViewBase found inside it. inflate inflates the layout and
 * defers to bind. bind checks for the single required child and throws a NullPointerException
 * naming its id when it is absent.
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
import com.garvemex.app.mvc.fragment.iot.ViewIotDetection;

public final class FragmentIotDetectionBinding implements ViewBinding {
  @NonNull
  private final ViewIotDetection rootView;

  /**
   * Always the same object as rootView, because bind stores the one root reference in both fields.
   */
  @NonNull
  public final ViewIotDetection viewIotDetection;

  @NonNull
  public final WebViewBase wvWebview;

  private FragmentIotDetectionBinding(@NonNull ViewIotDetection rootView,
      @NonNull ViewIotDetection viewIotDetection, @NonNull WebViewBase wvWebview) {
    this.rootView = rootView;
    this.viewIotDetection = viewIotDetection;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public ViewIotDetection getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iot_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotDetectionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    ViewIotDetection viewIotDetection = (ViewIotDetection) rootView;

    int id;
    missingId: {
      id = R.id.wv_webview;
      WebViewBase wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      return new FragmentIotDetectionBinding((ViewIotDetection) rootView, viewIotDetection,
          wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
