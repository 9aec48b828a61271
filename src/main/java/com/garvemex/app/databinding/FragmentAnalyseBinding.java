/*
 * Binds the fragment_analyse layout, whose LinearLayout root must contain a FrameLayout and a
 * SwipeRecyclerView found by id. inflate inflates the layout, adds it to parent when asked, and
 * passes the root to bind, which returns the binding or throws a NullPointerException naming the
 * first missing view.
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

public final class FragmentAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutInfo, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.frameLayoutInfo = frameLayoutInfo;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // The layout id is frameLayout_info, not frameLayoutInfo; it is checked first, so it is the
      // one reported if both views are absent.
      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Root is cast only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new FragmentAnalyseBinding((LinearLayout) rootView, frameLayoutInfo,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
