/*
 * Inflates or wraps view_iot_para_setting_quick_entry and holds its ViewIotParaSettingQuickEntry
 * root and the IotParaSettingQuickEntryWebView found under the id webView. bind casts the root,
 * looks up that single child and returns the holder. A missing child produces a
 * NullPointerException with its resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.IotParaSettingQuickEntryWebView;
import com.garvemex.app.mvc.view.ViewIotParaSettingQuickEntry;

public final class ViewIotParaSettingQuickEntryBinding implements ViewBinding {
  @NonNull
  private final ViewIotParaSettingQuickEntry rootView;

  @NonNull
  public final ViewIotParaSettingQuickEntry viewIotParaSettingQuickEntry;

  @NonNull
  public final IotParaSettingQuickEntryWebView webView;

  /**
   * The constructor is private, so instances come only from bind, which passes the root twice,
   * once for each field.
   */
  private ViewIotParaSettingQuickEntryBinding(@NonNull ViewIotParaSettingQuickEntry rootView,
      @NonNull ViewIotParaSettingQuickEntry viewIotParaSettingQuickEntry,
      @NonNull IotParaSettingQuickEntryWebView webView) {
    this.rootView = rootView;
    this.viewIotParaSettingQuickEntry = viewIotParaSettingQuickEntry;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ViewIotParaSettingQuickEntry getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotParaSettingQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotParaSettingQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind sees it rather than parent. Attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_iot_para_setting_quick_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotParaSettingQuickEntryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // before the webView check.
      ViewIotParaSettingQuickEntry viewIotParaSettingQuickEntry = (ViewIotParaSettingQuickEntry) rootView;

      id = R.id.webView;
      // A view with id webView of another class fails with ClassCastException here instead of
      // taking the null branch.
      IotParaSettingQuickEntryWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ViewIotParaSettingQuickEntryBinding((ViewIotParaSettingQuickEntry) rootView,
          viewIotParaSettingQuickEntry, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
