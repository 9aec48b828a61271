/*
 * Binds the item_ble_overview_list_details layout. It is a LinearLayout root with a CardView named
 * cardView2, content, maxMin and name TextViews, and a SwipeRecyclerView found under the
 * swipeRecyclerView_list ID. The inflate overloads and direct callers all go through bind, which
 * checks the five children in order. bind returns a holder whose final fields are all non-null.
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

public final class ItemBleOverviewListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView maxMin;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  private ItemBleOverviewListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView2, @NonNull TextView content, @NonNull TextView maxMin,
      @NonNull TextView name, @NonNull SwipeRecyclerView swipeRecyclerViewList) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.content = content;
    this.maxMin = maxMin;
    this.name = name;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleOverviewListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleOverviewListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches when requested and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_ble_overview_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleOverviewListDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardView2;
      // The assignment throws ClassCastException if the view with this ID is not a CardView.
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.maxMin;
      TextView maxMin = rootView.findViewById(id);
      if (maxMin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      // This uses the same swipeRecyclerView_list ID name as the overview list layout, but the
      // lookup only searches under this root.
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new ItemBleOverviewListDetailsBinding((LinearLayout) rootView, cardView2, content,
          maxMin, name, swipeRecyclerViewList);
    }
    // If cardView2, content and maxMin are found but name is not, id is R.id.name and the message
    // names it; the list lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
