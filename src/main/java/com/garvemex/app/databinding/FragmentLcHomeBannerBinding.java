/*
 * Binds the fragment_lc_home_banner layout, whose root is a ViewBanner exposed both by getRoot and
 * as viewBanner, plus one required BannerTool2 child found by id. bind throws NullPointerException
 * with the resource name when that child is missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.BannerTool2;
import com.garvemex.app.lc.ViewBanner;

public final class FragmentLcHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ViewBanner rootView;

  @NonNull
  public final BannerTool2 banner;

  @NonNull
  public final ViewBanner viewBanner;

  private FragmentLcHomeBannerBinding(@NonNull ViewBanner rootView, @NonNull BannerTool2 banner,
      @NonNull ViewBanner viewBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ViewBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_lc_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.banner;
    BannerTool2 banner = (BannerTool2) rootView.findViewById(id);
    // This check runs before the root cast, so a missing banner is reported even if the root has
    // the wrong type.
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // viewBanner and rootView refer to the same object; a root that is not a ViewBanner fails here
    // with ClassCastException.
    ViewBanner viewBanner = (ViewBanner) rootView;

    return new FragmentLcHomeBannerBinding((ViewBanner) rootView, banner, viewBanner);
  }
}
