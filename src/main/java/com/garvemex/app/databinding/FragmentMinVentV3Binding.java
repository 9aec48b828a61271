/*
 * Binds the fragment_min_vent_v3 layout to a CardView, an ImageView named flag and a
 * SwipeRecyclerView, all held beneath a LinearLayout root. inflate reads the layout and passes its
 * root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the three ids in
 * order and succeeds only when all exist; otherwise it reports the first absent id by resource
 * name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMinVentV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentMinVentV3Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView flag, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinVentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinVentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_min_vent_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinVentV3Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // A view with this id but of a class other than ImageView makes the typed assignment throw a
      // ClassCastException instead of the missing-view error.
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentMinVentV3Binding((LinearLayout) rootView, cardView, flag,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
