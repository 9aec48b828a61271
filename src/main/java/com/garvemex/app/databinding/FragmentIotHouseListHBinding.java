/*
 * Binds fragment_iot_house_list_h, a layout with no ID-referenced children, so the binding holds
 * only the root, cast to IotHHouseListFragment; inflate produces the view tree and bind wraps it.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.IotHHouseListFragment;

public final class FragmentIotHouseListHBinding implements ViewBinding {
  @NonNull
  private final IotHHouseListFragment rootView;

  private FragmentIotHouseListHBinding(@NonNull IotHHouseListFragment rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IotHHouseListFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotHouseListHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotHouseListHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iot_house_list_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotHouseListHBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is a null root, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an IotHHouseListFragment.
    return new FragmentIotHouseListHBinding((IotHHouseListFragment) rootView);
  }
}
