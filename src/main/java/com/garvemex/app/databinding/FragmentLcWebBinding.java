/*
 * Binds the fragment_lc_web layout, a LinearLayout root holding one WebViewBase with id web.
 * inflate creates the tree and passes it to bind, which returns the binding or throws if web is
 * absent.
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

public final class FragmentLcWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewBase web;

  private FragmentLcWebBinding(@NonNull LinearLayout rootView, @NonNull WebViewBase web) {
    this.rootView = rootView;
    this.web = web;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view. Attachment happens only through
    // addView, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lc_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WebViewBase web = rootView.findViewById(R.id.web);
      if (web == null) {
        id = R.id.web;
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout; web may be any descendant
      // of it.
      return new FragmentLcWebBinding((LinearLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
