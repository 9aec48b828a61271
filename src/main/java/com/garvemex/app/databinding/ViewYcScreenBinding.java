/*
 * Binds the view_yc_screen layout, whose root is a YcScreenLayout, to two ImageViews, two
 * RelativeLayouts and two TextViews among its children. The inflate overloads inflate the layout
 * and pass the root to bind, which looks up the children in field order and throws on the first
 * absent one. The root is kept privately for getRoot and publicly as ycScreenLayout.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.YcScreenLayout;

public final class ViewYcScreenBinding implements ViewBinding {
  @NonNull
  private final YcScreenLayout rootView;

  @NonNull
  public final ImageView jt2;

  @NonNull
  public final ImageView jt3;

  @NonNull
  public final TextView nowState;

  @NonNull
  public final RelativeLayout relativeNowState;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final YcScreenLayout ycScreenLayout;

  /**
   * Private; bind builds every instance after checking each looked-up view for null.
   */
  private ViewYcScreenBinding(@NonNull YcScreenLayout rootView, @NonNull ImageView jt2,
      @NonNull ImageView jt3, @NonNull TextView nowState,
      @NonNull RelativeLayout relativeNowState, @NonNull RelativeLayout relativeTime,
      @NonNull TextView tvTime, @NonNull YcScreenLayout ycScreenLayout) {
    this.rootView = rootView;
    this.jt2 = jt2;
    this.jt3 = jt3;
    this.nowState = nowState;
    this.relativeNowState = relativeNowState;
    this.relativeTime = relativeTime;
    this.tvTime = tvTime;
    this.ycScreenLayout = ycScreenLayout;
  }

  @Override
  @NonNull
  public YcScreenLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYcScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYcScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_yc_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYcScreenBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves the failing ID for the message below.
    missingId: {
      id = R.id.jt2;
      ImageView jt2 = rootView.findViewById(id);
      if (jt2 == null) {
        break missingId;
      }

      id = R.id.jt3;
      ImageView jt3 = rootView.findViewById(id);
      if (jt3 == null) {
        break missingId;
      }

      id = R.id.nowState;
      TextView nowState = rootView.findViewById(id);
      if (nowState == null) {
        break missingId;
      }

      id = R.id.relativeNowState;
      RelativeLayout relativeNowState = rootView.findViewById(id);
      if (relativeNowState == null) {
        break missingId;
      }

      id = R.id.relativeTime;
      RelativeLayout relativeTime = rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another class throws ClassCastException
      // only when all six children were found.
      YcScreenLayout ycScreenLayout = (YcScreenLayout) rootView;

      return new ViewYcScreenBinding((YcScreenLayout) rootView, jt2, jt3, nowState,
          relativeNowState, relativeTime, tvTime, ycScreenLayout);
    }
    // If relativeTime is the first missing view, the message names relativeTime even when tvTime
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
