/*
 * Gives typed access to the fragment_feeding_farm_house layout, whose top view is a
 * FeedingFarmView. The inflate overloads build the tree and pass it to bind, which takes the root
 * itself as the feeding field and looks up three children by id before calling the private
 * constructor. The fields are final, so an instance keeps the same views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.feeding.FeedingFarmView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFeedingFarmHouseBinding implements ViewBinding {
  /**
   * Same object as feeding; kept private for getRoot.
   */
  @NonNull
  private final FeedingFarmView rootView;

  @NonNull
  public final FeedingFarmView feeding;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView zwsj;

  private FragmentFeedingFarmHouseBinding(@NonNull FeedingFarmView rootView,
      @NonNull FeedingFarmView feeding, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView zwsj) {
    this.rootView = rootView;
    this.feeding = feeding;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tabLayout = tabLayout;
    this.zwsj = zwsj;
  }

  @Override
  @NonNull
  public FeedingFarmView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingFarmHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingFarmHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feeding_farm_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingFarmHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // feeding is the root cast, not a lookup, so it can never be missing; a root of another type
      // throws ClassCastException before any id is checked.
      FeedingFarmView feeding = (FeedingFarmView) rootView;

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The id is tab_layout while the field is tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.zwsj;
      TextView zwsj = rootView.findViewById(id);
      if (zwsj == null) {
        break missingId;
      }

      return new FragmentFeedingFarmHouseBinding((FeedingFarmView) rootView, feeding,
          swipeRecyclerView, tabLayout, zwsj);
    }
    // With zwsj absent, the first two lookups pass and the message ends in id/zwsj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
