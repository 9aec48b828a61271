/*
 * Binds the fragment_chickbreeder_group_overview layout, whose only required child is a
 * SmartRefreshLayout. The inflate methods create the layout and call bind, which returns a binding
 * holding that view. If the view is absent, bind throws an exception that names its ID instead.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChickbreederGroupOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentChickbreederGroupOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickbreederGroupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickbreederGroupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. The explicit addView handles
    // attaching only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chickbreeder_group_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickbreederGroupOverviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean swipeRefreshLayout was not found.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChickbreederGroupOverviewBinding((LinearLayout) rootView,
          swipeRefreshLayout);
    }
    // Converts the absent ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
