/*
 * Wraps the view_house_twinborn layout, whose root is itself a ViewIotTwinborn, exposing it both
 * through getRoot and as a named field. No child lookups happen; bind only casts the root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewIotTwinborn;

public final class ViewHouseTwinbornBinding implements ViewBinding {
  @NonNull
  private final ViewIotTwinborn rootView;

  @NonNull
  public final ViewIotTwinborn viewIotTwinborn;

  /**
   * When built by bind, both arguments are the same object.
   */
  private ViewHouseTwinbornBinding(@NonNull ViewIotTwinborn rootView,
      @NonNull ViewIotTwinborn viewIotTwinborn) {
    this.rootView = rootView;
    this.viewIotTwinborn = viewIotTwinborn;
  }

  @Override
  @NonNull
  public ViewIotTwinborn getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHouseTwinbornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHouseTwinbornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.view_house_twinborn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHouseTwinbornBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this test gives a named failure for a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ViewIotTwinborn.
    ViewIotTwinborn viewIotTwinborn = (ViewIotTwinborn) rootView;

    return new ViewHouseTwinbornBinding((ViewIotTwinborn) rootView, viewIotTwinborn);
  }
}
