/*
 * Binds the item_timer_warn_fx layout, giving direct access to the duration input, the line1 row,
 * the start time text and the summary title. Either inflate overload creates the view tree and
 * passes it to bind, or a caller can call bind on a root it already has. bind resolves each child
 * once by ID and throws on the first missing one. The resolved views stay in final fields for the
 * binding's lifetime.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemTimerWarnFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase duration;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sumTitle;

  private ItemTimerWarnFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase duration,
      @NonNull LinearLayout line1, @NonNull TextView startTime, @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.line1 = line1;
    this.startTime = startTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerWarnFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params, so the root's layout attributes
    // take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerWarnFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created. Attaching is done manually below,
    // which means a true attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_timer_warn_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerWarnFxBinding bind(@NonNull View rootView) {
    // Order matters for error reporting: duration is checked first, so if it and startTime are
    // both absent, only duration is named in the exception.
    EditTextBase duration = rootView.findViewById(R.id.duration);
    if (duration == null) {
      String missingId = rootView.getResources().getResourceName(R.id.duration);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout line1 = rootView.findViewById(R.id.line1);
    if (line1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.line1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView startTime = rootView.findViewById(R.id.startTime);
    if (startTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.startTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sumTitle = rootView.findViewById(R.id.sum_title);
    if (sumTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sum_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout happens last, so a root of another type passes every ID check and
    // then throws ClassCastException here.
    return new ItemTimerWarnFxBinding((LinearLayout) rootView, duration, line1, startTime,
        sumTitle);
  }
}
