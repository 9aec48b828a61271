/*
 * Binds the fragment_lc_iot3 layout, whose root is a ViewLcSensorOverview; no children are looked
 * up, so the binding only carries the root for getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.ViewLcSensorOverview;

public final class FragmentLcIot3Binding implements ViewBinding {
  @NonNull
  private final ViewLcSensorOverview rootView;

  private FragmentLcIot3Binding(@NonNull ViewLcSensorOverview rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewLcSensorOverview getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcIot3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcIot3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters here, but the view is attached only by the addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lc_iot3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcIot3Binding bind(@NonNull View rootView) {
    // A null root fails fast with NullPointerException; any non-null root that is not a
    // ViewLcSensorOverview fails the cast next.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLcIot3Binding((ViewLcSensorOverview) rootView);
  }
}
