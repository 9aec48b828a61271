/*
 * Binds the fragment_web layout: a RelativeLayout root holding a WebViewBase and a loading area
 * made of an ImageView, a LinearLayout and a TextView. The inflate overloads create the tree and
 * pass its root to bind. bind resolves the four ids and returns an instance only if every one is
 * found; otherwise it throws. getRoot returns the RelativeLayout type, so callers need no cast.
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
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loadingLinearLayout;

  @NonNull
  public final TextView lod;

  @NonNull
  public final WebViewBase webView;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loadingLinearLayout, @NonNull TextView lod,
      @NonNull WebViewBase webView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingLinearLayout = loadingLinearLayout;
    this.lod = lod;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id is iv_loading while the field is ivLoading; the exception message uses the id form,
      // ending in id/iv_loading.
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loadingLinearLayout;
      LinearLayout loadingLinearLayout = rootView.findViewById(id);
      if (loadingLinearLayout == null) {
        break missingId;
      }

      id = R.id.lod;
      TextView lod = rootView.findViewById(id);
      if (lod == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewBase webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The object is constructed only when all four lookups succeed, which is what makes the
      // @NonNull annotations on the fields hold.
      return new FragmentWebBinding((RelativeLayout) rootView, ivLoading, loadingLinearLayout, lod,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
