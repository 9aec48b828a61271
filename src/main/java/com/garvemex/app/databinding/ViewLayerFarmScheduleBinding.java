/*
 * Wraps the layer schedule layout, whose root is itself a ViewLayerSchedule, without looking up
 * any child views. bind only checks and casts the root, and the constructor stores it twice.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewLayerSchedule;

public final class ViewLayerFarmScheduleBinding implements ViewBinding {
  @NonNull
  private final ViewLayerSchedule rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ViewLayerSchedule layerjMagLayout;

  private ViewLayerFarmScheduleBinding(@NonNull ViewLayerSchedule rootView,
      @NonNull ViewLayerSchedule layerjMagLayout) {
    this.rootView = rootView;
    this.layerjMagLayout = layerjMagLayout;
  }

  @Override
  @NonNull
  public ViewLayerSchedule getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayerFarmScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayerFarmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_layer_farm_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayerFarmScheduleBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null. Without this check, a null root would yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewLayerSchedule.
    ViewLayerSchedule layerjMagLayout = (ViewLayerSchedule) rootView;
    return new ViewLayerFarmScheduleBinding((ViewLayerSchedule) rootView, layerjMagLayout);
  }
}
