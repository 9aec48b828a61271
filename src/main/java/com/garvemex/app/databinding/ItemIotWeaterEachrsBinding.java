/*
 * Binds the item_iot_weater_eachrs layout, a LinearLayout root with six TextViews, an ImageView,
 * and linearNo2, which is the root itself rather than a child found by id. bind resolves the
 * children in field order and throws on the first absent one. Both inflate overloads produce the
 * views and then defer to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemIotWeaterEachrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airLevel;

  @NonNull
  public final TextView date;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final ImageView tqIcon;

  @NonNull
  public final TextView wea;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView win;

  @NonNull
  public final TextView winSpeed;

  private ItemIotWeaterEachrsBinding(@NonNull LinearLayout rootView, @NonNull TextView airLevel,
      @NonNull TextView date, @NonNull LinearLayout linearNo2, @NonNull ImageView tqIcon,
      @NonNull TextView wea, @NonNull TextView week, @NonNull TextView win,
      @NonNull TextView winSpeed) {
    this.rootView = rootView;
    this.airLevel = airLevel;
    this.date = date;
    this.linearNo2 = linearNo2;
    this.tqIcon = tqIcon;
    this.wea = wea;
    this.week = week;
    this.win = win;
    this.winSpeed = winSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotWeaterEachrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotWeaterEachrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; attaching, if
    // requested, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_iot_weater_eachrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotWeaterEachrsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.airLevel;
      TextView airLevel = (TextView) rootView.findViewById(id);
      if (airLevel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root is reused here, so no id is assigned and no check is needed; id still holds
      // R.id.date, which is harmless because the next lookup overwrites it before any break.
      LinearLayout linearNo2 = (LinearLayout) rootView;

      id = R.id.tq_icon;
      ImageView tqIcon = (ImageView) rootView.findViewById(id);
      if (tqIcon == null) {
        break missingId;
      }

      id = R.id.wea;
      TextView wea = (TextView) rootView.findViewById(id);
      if (wea == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = (TextView) rootView.findViewById(id);
      if (win == null) {
        break missingId;
      }

      // This is the last lookup: if only winSpeed is absent, six checks pass and the error names
      // winSpeed.
      id = R.id.winSpeed;
      TextView winSpeed = (TextView) rootView.findViewById(id);
      if (winSpeed == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, then airLevel, date, linearNo2, tqIcon,
      // wea, week, win, winSpeed.
      return new ItemIotWeaterEachrsBinding((LinearLayout) rootView, airLevel, date, linearNo2,
          tqIcon, wea, week, win, winSpeed);
    }
    // getResourceName resolves the id against the root's resources, giving a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
