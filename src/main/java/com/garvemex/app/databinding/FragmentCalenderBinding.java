/*
 * Gives typed access to the three child views of the fragment_calender layout: the TextViews day
 * and timeTv and a WeekCalendar, under a RelativeLayout root. inflate builds the tree and hands
 * its root to bind, which looks the three IDs up in order and throws on the first one that is
 * absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

import noman.weekcalendar.WeekCalendar;

public final class FragmentCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final WeekCalendar weekCalendar;

  private FragmentCalenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull TextView timeTv, @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.day = day;
    this.timeTv = timeTv;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Lookups run day, then timeTv, then weekCalendar; if the first two exist but weekCalendar
    // does not, id is still R.id.weekCalendar at the break, and that name goes into the message.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = rootView.findViewById(id);
      if (weekCalendar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even when all
      // three children were found.
      return new FragmentCalenderBinding((RelativeLayout) rootView, day, timeTv, weekCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
