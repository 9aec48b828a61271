/*
 * Connects the view_chickbreeder_farmlist layout, rooted in a ChickBreederFarmListView, to code.
 * bind finds a RecyclerView and a TabLayout by id and stores them together with the root. inflate
 * makes the layout and passes its root to bind.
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
import com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederFarmListView;

public final class ViewChickbreederFarmlistBinding implements ViewBinding {
  @NonNull
  private final ChickBreederFarmListView rootView;

  /**
   * Same object as rootView, typed as the custom list view.
   */
  @NonNull
  public final ChickBreederFarmListView chickBreederFarmListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private ViewChickbreederFarmlistBinding(@NonNull final ChickBreederFarmListView rootView,
      @NonNull final ChickBreederFarmListView chickBreederFarmListView,
      @NonNull final RecyclerView recyclerView, @NonNull final TabLayout tabLayout) {
    this.rootView = rootView;
    this.chickBreederFarmListView = chickBreederFarmListView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ChickBreederFarmListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChickbreederFarmlistBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChickbreederFarmlistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the returned root is the list view itself; attaching through addView
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_chickbreeder_farmlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChickbreederFarmlistBinding bind(@NonNull final View rootView) {
    // The root is cast before any lookup, so a root of the wrong type throws ClassCastException at
    // once, even when the children are missing.
    final ChickBreederFarmListView chickBreederFarmListView = (ChickBreederFarmListView) rootView;

    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The TabLayout's id is tab_layout while its field is tabLayout; a layout without that id
      // makes the error name tab_layout.
      id = R.id.tab_layout;
      final TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView and chickBreederFarmListView receive the same instance: one is cast here and the
      // other was cast before the lookups.
      return new ViewChickbreederFarmlistBinding((ChickBreederFarmListView) rootView,
          chickBreederFarmListView, recyclerView, tabLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
