/*
 * Inflates fragment_layer_and_bred_batch_list1, whose root is itself a ChickBreederFarmListView,
 * and binds an unread card view, a RecyclerView and a TabLayout beneath it. bind checks those
 * three children by ID and returns the binding only if all are present, while the root needs no
 * lookup.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.chickbreeder.ChickBreederFarmListView;

public final class FragmentLayerAndBredBatchList1Binding implements ViewBinding {
  @NonNull
  private final ChickBreederFarmListView rootView;

  @NonNull
  public final CardView cardViewUnread;

  /**
   * Holds the same object as rootView; bind takes it from the root by cast rather than by ID.
   */
  @NonNull
  public final ChickBreederFarmListView chickBreederFarmListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentLayerAndBredBatchList1Binding(@NonNull ChickBreederFarmListView rootView,
      @NonNull CardView cardViewUnread,
      @NonNull ChickBreederFarmListView chickBreederFarmListView,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cardViewUnread = cardViewUnread;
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
  public static FragmentLayerAndBredBatchList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerAndBredBatchList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_layer_and_bred_batch_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerAndBredBatchList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      // There is no findViewById and no null check here, so id keeps R.id.cardViewUnread; if the
      // root is not a ChickBreederFarmListView, the cast throws ClassCastException rather than the
      // missing-view error.
      ChickBreederFarmListView chickBreederFarmListView = (ChickBreederFarmListView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout ID is tab_layout, so an absent TabLayout is reported under that name rather
      // than tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the
      // chickBreederFarmListView field.
      return new FragmentLayerAndBredBatchList1Binding((ChickBreederFarmListView) rootView,
          cardViewUnread, chickBreederFarmListView, recyclerView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
