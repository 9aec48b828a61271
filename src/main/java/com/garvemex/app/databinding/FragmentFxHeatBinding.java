/*
 * Wraps the fragment_fx_heat layout, whose LinearLayout root holds a FrameLayout and a
 * SwipeRecyclerView, both required. inflate builds the tree and passes its root to bind; bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFxHeatBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutFx;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentFxHeatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutFx, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.frameLayoutFx = frameLayoutFx;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams for the root; attaching happens on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fx_heat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxHeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_fx;
      // The resource id frameLayout_fx maps to the field frameLayoutFx. The FrameLayout is looked
      // up first, so if both views are missing, the error names frameLayout_fx.
      FrameLayout frameLayoutFx = rootView.findViewById(id);
      if (frameLayoutFx == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails if the layout's root is not a
      // LinearLayout.
      return new FragmentFxHeatBinding((LinearLayout) rootView, frameLayoutFx, swipeRecyclerView);
    }
    // id still holds the failed lookup, and getResourceName gives it as package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
