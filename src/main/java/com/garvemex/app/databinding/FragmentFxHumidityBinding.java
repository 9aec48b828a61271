/*
 * Wraps the fragment_fx_humidity layout, which must contain a CardView and a SwipeRecyclerView
 * under a LinearLayout root. inflate produces the tree and calls bind; bind resolves both children
 * by id and throws a NullPointerException naming whichever is missing first.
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

public final class FragmentFxHumidityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentFxHumidityBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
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
  public static FragmentFxHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; with false, the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_fx_humidity, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxHumidityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CardView is checked before the list, so if both are absent, the error names cardView.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Both children are present when this line runs. It casts rootView, so the root element must
      // be a LinearLayout.
      return new FragmentFxHumidityBinding((LinearLayout) rootView, cardView, swipeRecyclerView);
    }
    // getResourceName maps the int in id to a readable name such as one ending in
    // id/swipeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
