package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding class for the layout {@code fragment_auxiliary.xml}.
 */
public final class FragmentAuxiliaryBinding implements ViewBinding {

  /**
   * The root view of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvNameFalg;

  @NonNull
  public final TextView typeName;

  /**
   * Constructor for this binding class.
   */
  private FragmentAuxiliaryBinding(
      @NonNull LinearLayout rootView,
      @NonNull CardView cardView,
      @NonNull ImageView flag,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvNameFalg,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvNameFalg = tvNameFalg;
    this.typeName = typeName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout for this binding.
   */
  @NonNull
  public static FragmentAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and optionally attach to parent ViewGroup.
   */
  @NonNull
  public static FragmentAuxiliaryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is what bind
    // needs. Attaching, if requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_auxiliary, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views inside the layout.
   *
   * @param rootView the root view of the layout
   * @return a fully bound FragmentAuxiliaryBinding instance
   * @throws NullPointerException if a required view is not found
   */
  @NonNull
  public static FragmentAuxiliaryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      // Lookups stop at the first missing view and later ones are never tried, so each call
      // reports only one missing ID.
      if (cardView == null) break missingId;

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) break missingId;

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) break missingId;

      id = R.id.tvNameFalg;
      TextView tvNameFalg = rootView.findViewById(id);
      if (tvNameFalg == null) break missingId;

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) break missingId;

      // The cast assumes the layout root is a LinearLayout. Binding a view of any other type
      // throws ClassCastException.
      return new FragmentAuxiliaryBinding((LinearLayout) rootView, cardView, flag,
          swipeRecyclerView, tvNameFalg, typeName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. A missing
    // flag view is reported by name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
