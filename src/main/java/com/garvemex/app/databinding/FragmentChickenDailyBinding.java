/*
 * Binds the fragment_chicken_daily layout, whose LinearLayout root contains the two FrameLayout
 * views frameLayout_calendar and frameLayout_list. Both inflate methods end in bind, which looks
 * those ids up in that order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentChickenDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCalendar;

  @NonNull
  public final FrameLayout frameLayoutList;

  private FragmentChickenDailyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutCalendar, @NonNull FrameLayout frameLayoutList) {
    this.rootView = rootView;
    this.frameLayoutCalendar = frameLayoutCalendar;
    this.frameLayoutList = frameLayoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickenDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, and added to parent only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static FragmentChickenDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chicken_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If frameLayout_calendar is absent, frameLayout_list is never searched, and the message names
   * the calendar id.
   */
  @NonNull
  public static FragmentChickenDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_calendar;
      FrameLayout frameLayoutCalendar = rootView.findViewById(id);
      if (frameLayoutCalendar == null) {
        break missingId;
      }

      id = R.id.frameLayout_list;
      FrameLayout frameLayoutList = rootView.findViewById(id);
      if (frameLayoutList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentChickenDailyBinding((LinearLayout) rootView, frameLayoutCalendar,
          frameLayoutList);
    }
    // Reached only through a break, with id holding whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
