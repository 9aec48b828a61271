/*
 * Binds the views of the fragment_yc_home layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves each required child by ID and fails fast if one is absent. bind can also be
 * called directly on a tree inflated elsewhere, but its root must be a LinearLayout, since bind
 * casts it and getRoot returns it as one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentYcHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final FrameLayout frameLayoutFast;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final TextView ycName;

  private FragmentYcHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull FrameLayout frameLayoutBanner, @NonNull FrameLayout frameLayoutFast,
      @NonNull FrameLayout frameLayoutInfo, @NonNull TextView ycName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.frameLayoutBanner = frameLayoutBanner;
    this.frameLayoutFast = frameLayoutFast;
    this.frameLayoutInfo = frameLayoutInfo;
    this.ycName = ycName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // while the call still returns the layout's own root rather than the parent; the conditional
    // addView then attaches it if requested. A true attachToParent with a null parent reaches
    // addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_yc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the break leaves this
    // block, id still holds the one that was not found. With appIcon present and
    // frameLayout_banner missing, the exception names frameLayout_banner and the later IDs are
    // never checked.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.frameLayout_fast;
      FrameLayout frameLayoutFast = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutFast == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.ycName;
      TextView ycName = (TextView) rootView.findViewById(id);
      if (ycName == null) {
        break missingId;
      }

      return new FragmentYcHomeBinding((LinearLayout) rootView, appIcon, frameLayoutBanner,
          frameLayoutFast, frameLayoutInfo, ycName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
