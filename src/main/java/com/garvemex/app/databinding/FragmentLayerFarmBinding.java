/*
 * Inflates fragment_layer_farm and binds four views below its LinearLayout root: an unread card
 * view, a LinearLayout named linearNo1, a SwipeRecyclerView and a SmartRefreshLayout. bind checks
 * the four IDs in order and returns a binding only if every one resolves. Otherwise it throws with
 * the name of the first absent ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentLayerFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * Typed as SmartRefreshLayout; bind assigns the swipeRefreshLayout lookup to this type, so
   * another class under that ID throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentLayerFarmBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewUnread, @NonNull LinearLayout linearNo1,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardViewUnread = cardViewUnread;
    this.linearNo1 = linearNo1;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; only an explicit attachToParent true adds it to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_layer_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerFarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.linearNo1;
      LinearLayout linearNo1 = rootView.findViewById(id);
      if (linearNo1 == null) {
        break missingId;
      }

      // The ID is swipeRecyclerView_head while the field is swipeRecyclerViewHead, so an error for
      // this view names swipeRecyclerView_head.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentLayerFarmBinding((LinearLayout) rootView, cardViewUnread, linearNo1,
          swipeRecyclerViewHead, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
