/*
 * Wraps the view_ble_reminder layout, whose only bound view is its ViewBleReminder root, so bind
 * has no child lookups and cannot report a missing id. inflate creates the root and hands it to
 * bind, which only checks for null and casts.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.ble.ViewBleReminder;

public final class ViewBleReminderBinding implements ViewBinding {
  @NonNull
  private final ViewBleReminder rootView;

  /**
   * The same object as rootView, under a second name.
   */
  @NonNull
  public final ViewBleReminder attentionLinearLayout;

  private ViewBleReminderBinding(@NonNull final ViewBleReminder rootView,
      @NonNull final ViewBleReminder attentionLinearLayout) {
    this.rootView = rootView;
    this.attentionLinearLayout = attentionLinearLayout;
  }

  @Override
  @NonNull
  public ViewBleReminder getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBleReminderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBleReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_ble_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBleReminderBinding bind(@NonNull final View rootView) {
    // With no child ids to check, this null test is bind's only guard; a non-null root of another
    // type still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final ViewBleReminder attentionLinearLayout = (ViewBleReminder) rootView;

    return new ViewBleReminderBinding((ViewBleReminder) rootView, attentionLinearLayout);
  }
}
