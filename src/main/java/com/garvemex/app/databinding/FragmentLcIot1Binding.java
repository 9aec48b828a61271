/*
 * Binds the fragment_lc_iot1 layout, whose whole content is its root, a VIewLcIotHouseList, so the
 * binding holds no child fields and bind only checks and casts that root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.VIewLcIotHouseList;

public final class FragmentLcIot1Binding implements ViewBinding {
  @NonNull
  private final VIewLcIotHouseList rootView;

  private FragmentLcIot1Binding(@NonNull VIewLcIotHouseList rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VIewLcIotHouseList getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcIot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcIot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_lc_iot1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcIot1Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a non-null root of any
    // other class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLcIot1Binding((VIewLcIotHouseList) rootView);
  }
}
