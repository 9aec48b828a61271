/*
 * Binds the fragment_fx_heatrecoverycntrol layout: its LinearLayout root plus a CardView, a
 * LinearLayout named lineAll and a SwipeRecyclerView. inflate creates the tree and hands the root
 * to bind, which checks the three children in order. bind throws a NullPointerException that names
 * the first absent id, so a constructed binding has no null fields.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFxHeatrecoverycntrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  private FragmentFxHeatrecoverycntrolBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout lineAll,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineAll = lineAll;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxHeatrecoverycntrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxHeatrecoverycntrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root and not parent, while still letting parent
    // shape the root's LayoutParams. The root is then added manually if requested.
    View root = inflater.inflate(R.layout.fragment_fx_heatrecoverycntrol, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxHeatrecoverycntrolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lineAll;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      // The id swipeRecyclerView_head maps to the field swipeRecyclerViewHead. It is checked last,
      // so it is reported only when the CardView and lineAll were both found.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      // Construction happens only after all three lookups pass. It casts rootView, so a
      // non-LinearLayout root fails here.
      return new FragmentFxHeatrecoverycntrolBinding((LinearLayout) rootView, cardView, lineAll,
          swipeRecyclerViewHead);
    }
    // Turns the id of the failed lookup into its package:id/name form so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
