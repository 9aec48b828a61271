/*
 * Binds the purchase list layout, whose LinearLayout root holds an EditText, a card, an ImageView,
 * a SwipeRecyclerView and a SmartRefreshLayout. inflate hands the inflated root to bind, which
 * looks up these five children by id in order. bind throws a NullPointerException naming the first
 * one absent; only a complete set yields a binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Five final child views plus the root, none null after construction.
 */
public final class FragmentPurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText businessNo;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final ImageView seekTv;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Named swipeRefreshLayout but typed SmartRefreshLayout; it is bound from
   * R.id.swipeRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentPurchaseListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText businessNo, @NonNull CardView cardViewUnread, @NonNull ImageView seekTv,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.businessNo = businessNo;
    this.cardViewUnread = cardViewUnread;
    this.seekTv = seekTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_purchase_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any failed check skips the constructor and lands on the error path with id
    // unchanged.
    missingId: {
      id = R.id.businessNo;
      EditText businessNo = rootView.findViewById(id);
      if (businessNo == null) {
        break missingId;
      }

      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.seekTv;
      ImageView seekTv = rootView.findViewById(id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only if all five lookups found views; the root cast throws ClassCastException
      // unless it is a LinearLayout.
      return new FragmentPurchaseListBinding((LinearLayout) rootView, businessNo, cardViewUnread,
          seekTv, swipeRecyclerView, swipeRefreshLayout);
    }
    // id holds the lookup that failed, e.g. "com.garvemex.app:id/seekTv" if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
