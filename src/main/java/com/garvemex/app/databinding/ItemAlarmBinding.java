/*
 * Binds the item_alarm layout to six TextViews and two LinearLayouts for one alarm row. Both
 * inflate overloads pass the new root to bind, which resolves content, date, line_bg, rank, time,
 * title and tv_time by id and stops at the first missing one with a NullPointerException naming
 * it. One of the LinearLayout fields comes from the root rather than from a lookup.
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

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private ItemAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull LinearLayout line1, @NonNull LinearLayout lineBg,
      @NonNull TextView rank, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.line1 = line1;
    this.lineBg = lineBg;
    this.rank = rank;
    this.time = time;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; attaching happens only below, when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // line1 is the root layout itself
      LinearLayout line1 = (LinearLayout) rootView;

      // line1 has no lookup or null check, so no id is set for it; this assignment keeps the error
      // message tied to line_bg.
      id = R.id.line_bg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as line1, so getRoot() and line1
      // return the same object.
      return new ItemAlarmBinding((LinearLayout) rootView, content, date, line1, lineBg, rank,
          time, title, tvTime);
    }
    // Only the first missing id is reported; for example, with title and tv_time both absent, the
    // message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
