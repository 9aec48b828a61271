/*
 * Binds the item_iot_fram_shiji layout, which has a LinearLayout root holding a CardView, a
 * TextView and a SwipeRecyclerView, to typed final fields. inflate inflates the layout and
 * delegates to bind, which checks the three ids in order and either returns a holder or throws
 * naming the first absent id.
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

public final class ItemIotFramShijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ItemIotFramShijiBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView houseName, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.houseName = houseName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotFramShijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFramShijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the item root itself; adding to parent
    // happens only on request.
    View root = inflater.inflate(R.layout.item_iot_fram_shiji, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFramShijiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks cardView, then houseName, then swipeRecyclerView; if only swipeRecyclerView is
    // missing, the block is left with id set to that view's id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemIotFramShijiBinding((LinearLayout) rootView, cardView, houseName,
          swipeRecyclerView);
    }
    // Converts the failing id into its package:type/entry name, so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
