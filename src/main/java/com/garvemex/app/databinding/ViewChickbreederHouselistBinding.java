/*
 * Connects the view_chickbreeder_houselist layout to code. bind finds a RecyclerView and a
 * TabLayout under a ChickBreederHouseListView root and keeps them in a holder, with the root
 * reachable only through getRoot. inflate builds the layout, optionally adds it to a parent, and
 * delegates to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederHouseListView;

public final class ViewChickbreederHouselistBinding implements ViewBinding {
  @NonNull
  private final ChickBreederHouseListView rootView;

  /**
   * Found by the id recyclerView anywhere under the root, so it need not be a direct child.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private ViewChickbreederHouselistBinding(@NonNull final ChickBreederHouseListView rootView,
      @NonNull final RecyclerView recyclerView, @NonNull final TabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ChickBreederHouseListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChickbreederHouselistBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChickbreederHouselistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only; the later addView does the attaching and fails if
    // parent is null while attachToParent is true.
    final View root = inflater.inflate(R.layout.view_chickbreeder_houselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChickbreederHouselistBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // recyclerView is checked before tab_layout, so with both absent the message names
      // recyclerView.
      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      final TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root of another type throws
      // ClassCastException at this point.
      return new ViewChickbreederHouselistBinding((ChickBreederHouseListView) rootView,
          recyclerView, tabLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
