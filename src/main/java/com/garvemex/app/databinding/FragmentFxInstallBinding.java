/*
 * Binds the fragment_fx_install layout, whose only required child is one SwipeRecyclerView.
 * inflate builds the tree, and bind finds the list by ID and wraps it together with the
 * LinearLayout root.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFxInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentFxInstallBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fx_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFxInstallBinding((LinearLayout) rootView, swipeRecyclerView);
    }
    // With a single lookup, id here is always R.id.swipeRecyclerView, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
