/*
 * Binds the fragment_home_commission layout to its two SwipeRecyclerViews and a title TextView,
 * plus line1234, which is the root LinearLayout itself. inflate produces the tree, and bind
 * resolves the three looked-up views in order, throwing on the first one missing. Each field of a
 * returned binding is therefore set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHomeCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1234;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewBacklog;

  @NonNull
  public final TextView title;

  private FragmentHomeCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line1234, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewBacklog, @NonNull TextView title) {
    this.rootView = rootView;
    this.line1234 = line1234;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewBacklog = swipeRecyclerViewBacklog;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line1234 comes from the root by cast, not by id, so no missing-view check applies. A root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout line1234 = (LinearLayout) rootView;

      // The two recycler views are found by separate ids, swipeRecyclerView and
      // swipeRecyclerView_backlog, so swapping those ids in the layout swaps which field each view
      // lands in.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_backlog;
      SwipeRecyclerView swipeRecyclerViewBacklog = rootView.findViewById(id);
      if (swipeRecyclerViewBacklog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentHomeCommissionBinding((LinearLayout) rootView, line1234,
          swipeRecyclerView, swipeRecyclerViewBacklog, title);
    }
    // id is always assigned before any break, so it names the view whose lookup failed. For
    // example, it names title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
