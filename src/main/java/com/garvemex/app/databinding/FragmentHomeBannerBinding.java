/*
 * Binds the fragment_home_banner layout, a LinearLayout root holding one view of the app's
 * BannerTool type with id banner. inflate builds the tree and defers to bind. bind returns a
 * binding only when that view exists and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.BannerTool;

public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerTool banner;

  private FragmentHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull BannerTool banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so after inflate it is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic and the result is cast to BannerTool on assignment, so a view with
      // this id of an unrelated type throws ClassCastException.
      BannerTool banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new FragmentHomeBannerBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
