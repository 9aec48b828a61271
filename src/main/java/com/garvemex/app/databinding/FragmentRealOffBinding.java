/*
 * Binds the fragment_real_off layout to three typed child views under a LinearLayout root. Both
 * inflate overloads funnel into bind. bind resolves the ids in order and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRealOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView recyclerViewList;

  private FragmentRealOffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearName,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.linearName = linearName;
    this.recyclerView = recyclerView;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the
    // returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_off, parent, false);
    // Adding the root here, rather than letting the inflater attach it, keeps root as the layout's
    // own top view, which bind expects. parent must not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.linearName;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      SwipeRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose top view is not a LinearLayout
      // throws ClassCastException.
      return new FragmentRealOffBinding((LinearLayout) rootView, linearName, recyclerView,
          recyclerViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
