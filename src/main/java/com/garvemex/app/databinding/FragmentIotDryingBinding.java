/*
 * Binds the fragment_iot_drying layout, holding its LinearLayout root and one nested LinearLayout
 * with the id liner. inflate inflates the layout and passes the tree to bind. bind throws a
 * NullPointerException naming the id if liner is not found.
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

public final class FragmentIotDryingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liner;

  private FragmentIotDryingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liner) {
    this.rootView = rootView;
    this.liner = liner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotDryingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is neither attached nor given container layout params, so the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotDryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iot_drying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotDryingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liner;
      // findViewById also checks the view it is called on. If the root itself carries the liner
      // id, this lookup succeeds and both fields point at the same view.
      LinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      return new FragmentIotDryingBinding((LinearLayout) rootView, liner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
