/*
 * Wraps the fragment_alarm_detail_type layout, exposing a CardView and a SwipeRecyclerView under a
 * LinearLayout root. inflate loads the layout and passes its root to bind. bind checks both ids in
 * order and returns an object only when both views exist. Otherwise it throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentAlarmDetailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewScheme;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentAlarmDetailTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewScheme, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardViewScheme = cardViewScheme;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alarm_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmDetailTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.cardViewScheme;
      CardView cardViewScheme = (CardView) rootView.findViewById(id);
      if (cardViewScheme == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // children were found.
      return new FragmentAlarmDetailTypeBinding((LinearLayout) rootView, cardViewScheme,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
