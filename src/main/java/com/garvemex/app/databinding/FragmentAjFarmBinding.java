/*
 * Wraps the fragment_aj_farm layout, binding its two FrameLayout containers under a LinearLayout
 * root. inflate loads the layout and passes the root to bind. bind finds both containers by id, or
 * throws with the resource name of the first one it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentAjFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBatch;

  @NonNull
  public final FrameLayout frameLayoutOverview;

  private FragmentAjFarmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutBatch, @NonNull FrameLayout frameLayoutOverview) {
    this.rootView = rootView;
    this.frameLayoutBatch = frameLayoutBatch;
    this.frameLayoutOverview = frameLayoutOverview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAjFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aj_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjFarmBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, batch before overview, so if both are missing only the batch
    // id is reported.
    missingId: {
      id = R.id.frameLayout_batch;
      FrameLayout frameLayoutBatch = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutBatch == null) {
        break missingId;
      }

      id = R.id.frameLayout_overview;
      FrameLayout frameLayoutOverview = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutOverview == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException even when
      // both containers were found.
      return new FragmentAjFarmBinding((LinearLayout) rootView, frameLayoutBatch,
          frameLayoutOverview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
