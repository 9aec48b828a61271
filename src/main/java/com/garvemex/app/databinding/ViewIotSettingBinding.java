/*
 * Wraps the view_iot_setting layout, whose root must be a ViewIotSetting and whose children are
 * not looked up. bind checks the root for null, casts it, and stores it in both rootView and
 * viewIotSetting.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewIotSetting;

public final class ViewIotSettingBinding implements ViewBinding {
  @NonNull
  private final ViewIotSetting rootView;

  @NonNull
  public final ViewIotSetting viewIotSetting;

  private ViewIotSettingBinding(@NonNull ViewIotSetting rootView,
      @NonNull ViewIotSetting viewIotSetting) {
    this.rootView = rootView;
    this.viewIotSetting = viewIotSetting;
  }

  @Override
  @NonNull
  public ViewIotSetting getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root, not parent. The addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_iot_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotSettingBinding bind(@NonNull View rootView) {
    // A null rootView yields a NullPointerException with the message rootView rather than a
    // resource name, since no id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a different class throws ClassCastException.
    ViewIotSetting viewIotSetting = (ViewIotSetting) rootView;

    return new ViewIotSettingBinding((ViewIotSetting) rootView, viewIotSetting);
  }
}
