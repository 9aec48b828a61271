/*
 * Wraps the activity_fragment_container layout and exposes its single FragmentContainerView
 * alongside the LinearLayout root. Both inflate overloads delegate to bind, which either returns a
 * wrapper holding both views or throws an exception naming the missing container ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * A view binding class for the layout file
 */
public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView coreFlContainer;

  private ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView coreFlContainer) {
    this.rootView = rootView;
    this.coreFlContainer = coreFlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added to the parent only when requested;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required here; if core_fl_container is absent, the break skips the return
    // and the exception reports that ID.
    missingId: {
      id = R.id.core_fl_container;
      FragmentContainerView coreFlContainer = rootView.findViewById(id);
      if (coreFlContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityFragmentContainerBinding((LinearLayout) rootView, coreFlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
