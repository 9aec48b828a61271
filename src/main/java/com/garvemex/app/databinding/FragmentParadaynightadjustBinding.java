/*
 * Binds fragment_paradaynightadjust, exposing a CardView and a SwipeRecyclerView under the root
 * LinearLayout. Inflating leads to bind, which looks up cardView first and swipeRecyclerView
 * second and throws a NullPointerException naming whichever is missing first.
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

public final class FragmentParadaynightadjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private FragmentParadaynightadjustBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParadaynightadjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParadaynightadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paradaynightadjust, parent, false);
    // When true, parent must not be null; the inflate call above passed false for attaching, so
    // the view is added exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParadaynightadjustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentParadaynightadjustBinding((LinearLayout) rootView, cardView,
          swipeRecyclerView);
    }
    // Reached only through a break. id still holds the lookup that returned null, so if cardView
    // exists but the list does not, the message names the swipeRecyclerView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
