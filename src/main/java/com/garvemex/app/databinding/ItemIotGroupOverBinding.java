/*
 * Binds the item_iot_group_over layout to typed final fields: two CardViews, an ImageView, a
 * TextView and a SwipeRecyclerView under a LinearLayout root. The inflate overloads build the view
 * tree from that layout and pass it to bind; bind looks up each id in order and returns a holder
 * only when all five are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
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

public final class ItemIotGroupOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView waterFoodPrice;

  /**
   * A separate view from waterFoodPrice, with its own id; each is looked up on its own, and either
   * one missing makes bind throw.
   */
  @NonNull
  public final CardView waterFoodPriceCardView;

  /**
   * Private, so every instance is built by bind from views it has already checked.
   */
  private ItemIotGroupOverBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView rightImg, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView waterFoodPrice, @NonNull CardView waterFoodPriceCardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.waterFoodPrice = waterFoodPrice;
    this.waterFoodPriceCardView = waterFoodPriceCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotGroupOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotGroupOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root, not the parent; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_iot_group_over, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotGroupOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is cardView, rightImg, swipeRecyclerView, waterFoodPrice, waterFoodPriceCardView. If
    // both rightImg and waterFoodPrice are missing, only rightImg appears in the error.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.waterFoodPrice;
      TextView waterFoodPrice = rootView.findViewById(id);
      if (waterFoodPrice == null) {
        break missingId;
      }

      id = R.id.waterFoodPriceCardView;
      CardView waterFoodPriceCardView = rootView.findViewById(id);
      if (waterFoodPriceCardView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after the
      // lookups.
      return new ItemIotGroupOverBinding((LinearLayout) rootView, cardView, rightImg,
          swipeRecyclerView, waterFoodPrice, waterFoodPriceCardView);
    }
    // Looks up the package:type/entry name of the id that failed, so the message identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
