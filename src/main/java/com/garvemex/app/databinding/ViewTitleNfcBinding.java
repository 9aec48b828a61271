/*
 * Binds R.layout.view_title_nfc, a RelativeLayout with one ImageView and one TextView child. bind
 * finds those two children by ID and exposes the root a second time as coreTitle; inflate creates
 * the views and then delegates to bind.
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

public final class ViewTitleNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coreIvBack;

  @NonNull
  public final RelativeLayout coreTitle;

  @NonNull
  public final TextView coreTvTitle;

  private ViewTitleNfcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coreIvBack,
      @NonNull RelativeLayout coreTitle, @NonNull TextView coreTvTitle) {
    this.rootView = rootView;
    this.coreIvBack = coreIvBack;
    this.coreTitle = coreTitle;
    this.coreTvTitle = coreTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_nfc, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleNfcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // coreIvBack is searched first, so when both children are missing the message names
      // core_iv_back.
      id = R.id.core_iv_back;
      ImageView coreIvBack = rootView.findViewById(id);
      if (coreIvBack == null) {
        break missingId;
      }

      // coreTitle is the root itself, obtained by a cast between the two lookups. A root of
      // another type throws ClassCastException here, after coreIvBack has been found.
      RelativeLayout coreTitle = (RelativeLayout) rootView;

      id = R.id.core_tv_title;
      TextView coreTvTitle = rootView.findViewById(id);
      if (coreTvTitle == null) {
        break missingId;
      }

      // The two fields rootView and coreTitle end up referencing the same object.
      return new ViewTitleNfcBinding((RelativeLayout) rootView, coreIvBack, coreTitle, coreTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
