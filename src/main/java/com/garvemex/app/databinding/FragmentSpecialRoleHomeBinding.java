/*
 * Gives typed access to the views of the fragment_special_role_home layout. Both inflate overloads
 * build the view tree and then hand it to bind. bind finds the single required WebViewBase by ID
 * and wraps it, together with the root, in an immutable binding. A caller either inflates fresh
 * views or binds a tree it already has, and nothing else must happen first.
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
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentSpecialRoleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewBase webView;

  private FragmentSpecialRoleHomeBinding(@NonNull LinearLayout rootView,
      @NonNull WebViewBase webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialRoleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialRoleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_role_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialRoleHomeBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report its ID.
    int viewId;
    missingId:
    {
      viewId = R.id.webView;
      WebViewBase webView = rootView.findViewById(viewId);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSpecialRoleHomeBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
