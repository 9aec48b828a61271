/*
 * Wraps the root of R.layout.fragment_epi without looking up any descendants, so the binding holds
 * only that root. inflate creates the tree, optionally adds it to a parent, and passes it to bind.
 * bind only checks for null and casts to LinearLayout.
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

import java.util.Objects;

public final class FragmentEpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEpiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.fragment_epi, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpiBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this is the only guard; a null root throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // ClassCastException if the root is not a LinearLayout.
    return new FragmentEpiBinding((LinearLayout) rootView);
  }
}
