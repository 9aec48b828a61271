/*
 * Inflates item_st_footer and binds its LinearLayout root plus five TextView descendants to final
 * fields; the line field points at the root itself. Callers either use one of the two inflate
 * methods, which always pass the new view to bind, or call bind on an existing item root. bind
 * checks each TextView id in turn and throws with the missing view's name rather than return a
 * partly filled binding.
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

public final class ItemStFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView feedType;

  /**
   * This is the same object as rootView, so changes made through line, such as visibility or
   * background, apply to the whole item.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sustain;

  private ItemStFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView feedType, @NonNull LinearLayout line, @NonNull TextView model,
      @NonNull TextView startTime, @NonNull TextView sustain) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.feedType = feedType;
    this.line = line;
    this.model = model;
    this.startTime = startTime;
    this.sustain = sustain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by the addView step, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_st_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup except the line step, which needs no lookup, so a break
    // always reports the view whose lookup just failed.
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.feedType;
      TextView feedType = rootView.findViewById(id);
      if (feedType == null) {
        break missingId;
      }

      // The "line" view is the root layout itself.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sustain;
      TextView sustain = rootView.findViewById(id);
      if (sustain == null) {
        break missingId;
      }

      // The root is cast twice, once for line and once for the root field; both casts produce the
      // same reference.
      return new ItemStFooterBinding((LinearLayout) rootView, endTime, feedType, line, model,
          startTime, sustain);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
