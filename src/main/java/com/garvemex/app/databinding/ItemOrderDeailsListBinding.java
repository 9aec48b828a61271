/*
 * Wraps item_order_deails_list, a card row with order type, price and creation time texts, delete
 * and goTo text views, and a title LinearLayout. Inflation creates the tree and passes it to bind,
 * which looks up all seven child IDs in a fixed order, throws naming the first missing one, and
 * otherwise casts the root to LinearLayout and fills the final fields. Callers then use the fields
 * directly.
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

/**
 * Fields are final and set once, so each binding stays tied to one inflated row.
 */
public final class ItemOrderDeailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView goTo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final LinearLayout orderTitleLinearLayout;

  @NonNull
  public final TextView orderType;

  private ItemOrderDeailsListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView10, @NonNull TextView createTime, @NonNull TextView delete,
      @NonNull TextView goTo, @NonNull TextView orderPrice,
      @NonNull LinearLayout orderTitleLinearLayout, @NonNull TextView orderType) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.createTime = createTime;
    this.delete = delete;
    this.goTo = goTo;
    this.orderPrice = orderPrice;
    this.orderTitleLinearLayout = orderTitleLinearLayout;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent; the view is attached by addView
    // below when asked, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.item_order_deails_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeailsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and that order decides which ID is reported when several
    // views are missing.
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goTo;
      TextView goTo = rootView.findViewById(id);
      if (goTo == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderTitleLinearLayout;
      LinearLayout orderTitleLinearLayout = rootView.findViewById(id);
      if (orderTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      // Built only after all seven lookups return a view; the root cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new ItemOrderDeailsListBinding((LinearLayout) rootView, cardView10, createTime, delete,
          goTo, orderPrice, orderTitleLinearLayout, orderType);
    }
    // For example, if cardView10, createTime and delete are found but goTo is not, id is R.id.goTo
    // and that name is reported, even if orderPrice is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
