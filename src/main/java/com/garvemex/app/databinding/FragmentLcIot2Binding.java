/*
 * Binds the fragment_lc_iot2 layout, which has a ViewLcDWS as its root and no child views looked
 * up by id; getRoot returns that view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.ViewLcDWS;

public final class FragmentLcIot2Binding implements ViewBinding {
  @NonNull
  private final ViewLcDWS rootView;

  private FragmentLcIot2Binding(@NonNull ViewLcDWS rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewLcDWS getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcIot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcIot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView when requested, and that call then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lc_iot2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcIot2Binding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast; a root that is not a
    // ViewLcDWS fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLcIot2Binding((ViewLcDWS) rootView);
  }
}
