/*
 * Binds the view_yc_screen_user layout to typed fields. The inflate overloads build the view tree
 * from that layout and hand its root to bind, which finds each required child by ID and stores
 * them all in one immutable holder. The root must be a LinearLayout, and that same object serves
 * as both getRoot() and ycScreenLayout. A missing child fails at bind time, not later at first
 * use.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds one reference per required view. Every field is final and set only by the private
 * constructor, so instances come only from bind.
 */
public final class ViewYcScreenUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; ycScreenLayout points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jt2;

  @NonNull
  public final ImageView jt3;

  @NonNull
  public final TextView nowState;

  @NonNull
  public final RelativeLayout relativeNowState;

  @NonNull
  public final RelativeLayout relativeSite;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final TextView siteTV;

  @NonNull
  public final TextView tvTime;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout ycScreenLayout;

  private ViewYcScreenUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView jt2,
      @NonNull ImageView jt3, @NonNull TextView nowState,
      @NonNull RelativeLayout relativeNowState, @NonNull RelativeLayout relativeSite,
      @NonNull RelativeLayout relativeTime, @NonNull TextView siteTV, @NonNull TextView tvTime,
      @NonNull LinearLayout ycScreenLayout) {
    this.rootView = rootView;
    this.jt2 = jt2;
    this.jt3 = jt3;
    this.nowState = nowState;
    this.relativeNowState = relativeNowState;
    this.relativeSite = relativeSite;
    this.relativeTime = relativeTime;
    this.siteTV = siteTV;
    this.tvTime = tvTime;
    this.ycScreenLayout = ycScreenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYcScreenUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYcScreenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent, when given, still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_yc_screen_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYcScreenUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so only
    // the first missing view is reported: with jt3 and siteTV both absent, the message names jt3.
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

      id = R.id.relativeSite;
      RelativeLayout relativeSite = rootView.findViewById(id);
      if (relativeSite == null) {
        break missingId;
      }

      id = R.id.relativeTime;
      RelativeLayout relativeTime = rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.siteTV;
      TextView siteTV = rootView.findViewById(id);
      if (siteTV == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      LinearLayout ycScreenLayout = (LinearLayout) rootView;

      return new ViewYcScreenUserBinding((LinearLayout) rootView, jt2, jt3, nowState,
          relativeNowState, relativeSite, relativeTime, siteTV, tvTime, ycScreenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
