/*
 * Gives typed access to six children of the fragment_list_config layout, held under a LinearLayout
 * root. inflate creates the tree and passes the root to bind. bind looks up button, cardViewHouse,
 * houseRelat, swipeRecyclerView, swipeRecyclerViewList and tvConfig in that order, then either
 * builds the binding or throws for the first one not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentListConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * button is held as a LinearLayout, so the layout's element with this id must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final CardView cardViewHouse;

  @NonNull
  public final TextView houseRelat;

  /**
   * swipeRecyclerView is typed as a plain RecyclerView, while swipeRecyclerViewList is a
   * SwipeRecyclerView. Code using these fields gets only the API of each declared type.
   */
  @NonNull
  public final RecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView tvConfig;

  private FragmentListConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button,
      @NonNull CardView cardViewHouse, @NonNull TextView houseRelat,
      @NonNull RecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewList, @NonNull TextView tvConfig) {
    this.rootView = rootView;
    this.button = button;
    this.cardViewHouse = cardViewHouse;
    this.houseRelat = houseRelat;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.tvConfig = tvConfig;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_list_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each result is checked for null right away. A view with the right id but another class
      // fails the typed assignment with a ClassCastException instead.
      LinearLayout button = rootView.findViewById(R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }
      CardView cardViewHouse = rootView.findViewById(R.id.cardViewHouse);
      if (cardViewHouse == null) {
        id = R.id.cardViewHouse;
        break missingId;
      }
      TextView houseRelat = rootView.findViewById(R.id.houseRelat);
      if (houseRelat == null) {
        id = R.id.houseRelat;
        break missingId;
      }
      RecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
      if (swipeRecyclerView == null) {
        id = R.id.swipeRecyclerView;
        break missingId;
      }
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(R.id.swipeRecyclerViewList);
      if (swipeRecyclerViewList == null) {
        id = R.id.swipeRecyclerViewList;
        break missingId;
      }
      TextView tvConfig = rootView.findViewById(R.id.tvConfig);
      if (tvConfig == null) {
        id = R.id.tvConfig;
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs a LinearLayout root.
      return new FragmentListConfigBinding((LinearLayout) rootView, button, cardViewHouse,
          houseRelat, swipeRecyclerView, swipeRecyclerViewList, tvConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
