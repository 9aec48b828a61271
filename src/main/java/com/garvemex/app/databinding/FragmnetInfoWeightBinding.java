/*
 * Wraps the fragmnet_info_weight layout, which exposes no child views, so the binding keeps only
 * its LinearLayout root. The inflate methods inflate the layout, attach it on request and pass the
 * root to bind.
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

public final class FragmnetInfoWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmnetInfoWeightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragmnet_info_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetInfoWeightBinding bind(@NonNull View rootView) {
    // With no children to look up, this check makes a null root fail here with the message
    // rootView instead of later, when the binding is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmnetInfoWeightBinding((LinearLayout) rootView);
  }
}
