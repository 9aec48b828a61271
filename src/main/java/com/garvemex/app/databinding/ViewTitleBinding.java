/*
 * Binds R.layout.view_title, a RelativeLayout, to twelve fields: text views, image views, a
 * FrameLayout and a nested RelativeLayout. inflate creates the hierarchy and hands it to bind,
 * which checks each child in a fixed order and builds the binding only when all are present.
 * coreTitle is the root itself, so it is filled by a cast while every other field comes from
 * findViewById.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView coreIvBack;

  @NonNull
  public final ImageView coreIvRight;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout coreTitle;

  @NonNull
  public final TextView coreTvRight;

  /**
   * Declared as an ImageView, while coreTvRight is a TextView. The lookup in bind assigns the
   * found view to this type, so if the view under that ID is not an ImageView the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView coreTvRight1;

  @NonNull
  public final ImageView coreTvRight2;

  @NonNull
  public final TextView coreTvTitle;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final RelativeLayout linearNexName;

  @NonNull
  public final TextView name;

  /**
   * Private; bind calls it only after each of the eleven lookups has returned non-null.
   */
  private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView coreIvBack, @NonNull ImageView coreIvRight,
      @NonNull RelativeLayout coreTitle, @NonNull TextView coreTvRight,
      @NonNull ImageView coreTvRight1, @NonNull ImageView coreTvRight2, @NonNull TextView coreTvTitle,
      @NonNull FrameLayout frameLayoutInfo, @NonNull ImageView imgJt,
      @NonNull RelativeLayout linearNexName, @NonNull TextView name) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coreIvBack = coreIvBack;
    this.coreIvRight = coreIvRight;
    this.coreTitle = coreTitle;
    this.coreTvRight = coreTvRight;
    this.coreTvRight1 = coreTvRight1;
    this.coreTvRight2 = coreTvRight2;
    this.coreTvTitle = coreTvTitle;
    this.frameLayoutInfo = frameLayoutInfo;
    this.imgJt = imgJt;
    this.linearNexName = linearNexName;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow field order, and the first null breaks out with id set to that view's ID.
    // Only the earliest missing view is reported, even if several are absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.core_iv_back;
      ImageView coreIvBack = rootView.findViewById(id);
      if (coreIvBack == null) {
        break missingId;
      }

      id = R.id.core_iv_right;
      ImageView coreIvRight = rootView.findViewById(id);
      if (coreIvRight == null) {
        break missingId;
      }

      // No lookup here: coreTitle is the root cast to RelativeLayout. id is not updated, so this
      // step cannot produce the missing-view message.
      RelativeLayout coreTitle = (RelativeLayout) rootView;

      id = R.id.core_tv_right;
      TextView coreTvRight = rootView.findViewById(id);
      if (coreTvRight == null) {
        break missingId;
      }

      id = R.id.core_tv_right1;
      ImageView coreTvRight1 = rootView.findViewById(id);
      if (coreTvRight1 == null) {
        break missingId;
      }

      id = R.id.core_tv_right2;
      ImageView coreTvRight2 = rootView.findViewById(id);
      if (coreTvRight2 == null) {
        break missingId;
      }

      id = R.id.core_tv_title;
      TextView coreTvTitle = rootView.findViewById(id);
      if (coreTvTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.imgJt;
      ImageView imgJt = rootView.findViewById(id);
      if (imgJt == null) {
        break missingId;
      }

      id = R.id.linearNexName;
      // Must be a RelativeLayout found by ID, unlike coreTitle, which is taken from the root
      // directly.
      RelativeLayout linearNexName = rootView.findViewById(id);
      if (linearNexName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast here for rootView and was cast earlier for coreTitle, so both fields
      // reference the same RelativeLayout.
      return new ViewTitleBinding((RelativeLayout) rootView, cancel, coreIvBack, coreIvRight,
          coreTitle, coreTvRight, coreTvRight1, coreTvRight2, coreTvTitle, frameLayoutInfo, imgJt,
          linearNexName, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
