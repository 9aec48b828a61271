/*
 * Wraps the view_iot_msg2 layout, whose root must be a LayerjMagLayout. No children are looked up,
 * so bind only checks the root for null and casts it.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.LayerjMagLayout;

public final class ViewIotMsg2Binding implements ViewBinding {
  @NonNull
  private final LayerjMagLayout rootView;

  @NonNull
  public final LayerjMagLayout layerjMagLayout;

  private ViewIotMsg2Binding(@NonNull LayerjMagLayout rootView,
      @NonNull LayerjMagLayout layerjMagLayout) {
    this.rootView = rootView;
    this.layerjMagLayout = layerjMagLayout;
  }

  @Override
  @NonNull
  public LayerjMagLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout root, not parent, reaches bind. The
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_iot_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotMsg2Binding bind(@NonNull View rootView) {
    // An explicit null guard replaces the id lookups, and the exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException, and both fields end up holding this one
    // object.
    LayerjMagLayout layerjMagLayout = (LayerjMagLayout) rootView;

    return new ViewIotMsg2Binding((LayerjMagLayout) rootView, layerjMagLayout);
  }
}
