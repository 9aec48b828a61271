/*
 * Binds the fragment_farm_sugges layout to three fields under a LinearLayout root. inflate builds
 * the tree and bind looks up a FrameLayout and a SwipeRecyclerView by id, returning the binding or
 * throwing an exception that names the first one missing. The lineAll123 field is not looked up
 * but is the root itself.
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

public final class FragmentFarmSuggesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final LinearLayout lineAll123;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * rootView and lineAll123 receive the same object from bind, so getRoot() and lineAll123 always
   * refer to one view.
   */
  private FragmentFarmSuggesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutTitle, @NonNull LinearLayout lineAll123,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.frameLayoutTitle = frameLayoutTitle;
    this.lineAll123 = lineAll123;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmSuggesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmSuggesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if asked, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_farm_sugges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmSuggesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Only frameLayout_title and swipeRecyclerView can trigger the break, so the error message can
    // name only one of those two ids.
    missingId: {
      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      // Taken from the root directly with no lookup, so it can never be missing; id keeps the
      // previous value here, but no break follows this step.
      LinearLayout lineAll123 = (LinearLayout) rootView;

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentFarmSuggesBinding((LinearLayout) rootView, frameLayoutTitle, lineAll123,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
