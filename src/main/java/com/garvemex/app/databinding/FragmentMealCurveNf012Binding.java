/*
 * Binds the views of the fragment_meal_curve_nf012 layout to typed fields: a CardView, a TextView
 * and two SwipeRecyclerViews under a LinearLayout root. Callers either inflate the layout through
 * one of the inflate methods, which both end in bind, or call bind on a view they already hold.
 * bind looks up each child by id in a fixed order and builds the instance only when all four are
 * present; otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMealCurveNf012Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardViewSave;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * Private, so bind is the only way to create an instance; each field is assigned once here and
   * never changes.
   */
  private FragmentMealCurveNf012Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView cardViewSave, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewSave = cardViewSave;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCurveNf012Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCurveNf012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done below by addView, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_meal_curve_nf012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCurveNf012Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      TextView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // This view is looked up last: if the three earlier views exist but this one does not, id
      // still holds R.id.swipeRecyclerView_head and the message names it.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMealCurveNf012Binding((LinearLayout) rootView, cardView, cardViewSave,
          swipeRecyclerView, swipeRecyclerViewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
