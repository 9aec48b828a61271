/*
 * Binds fragment_iot_info_overview, whose only referenced view is its ConstraintLayout root;
 * inflate creates the tree and bind wraps the root without any child lookups.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentIotInfoOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentIotInfoOverviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotInfoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotInfoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iot_info_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotInfoOverviewBinding bind(@NonNull View rootView) {
    // The only failure bind checks for is a null argument, thrown as NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new FragmentIotInfoOverviewBinding((ConstraintLayout) rootView);
  }
}
