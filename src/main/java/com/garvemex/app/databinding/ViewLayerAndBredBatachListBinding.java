/*
 * Gives typed access to the views of the batch list layout. inflate builds the layout and hands
 * its root to bind, which finds a CardView and a SwipeRecyclerView by id and casts the root to
 * ViewLayerAndBredBatchList. The private constructor then keeps them in final fields. A missing
 * child ends bind with a NullPointerException naming its resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewLayerAndBredBatchList;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewLayerAndBredBatachListBinding implements ViewBinding {
  @NonNull
  private final ViewLayerAndBredBatchList rootView;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  /**
   * Refers to the same object as rootView, so callers can reach the root under its own class
   * without getRoot.
   */
  @NonNull
  public final ViewLayerAndBredBatchList viewLayerAndBredBatchList;

  private ViewLayerAndBredBatachListBinding(@NonNull ViewLayerAndBredBatchList rootView,
      @NonNull CardView cardViewUnread, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull ViewLayerAndBredBatchList viewLayerAndBredBatchList) {
    this.rootView = rootView;
    this.cardViewUnread = cardViewUnread;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.viewLayerAndBredBatchList = viewLayerAndBredBatchList;
  }

  @Override
  @NonNull
  public ViewLayerAndBredBatchList getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayerAndBredBatachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayerAndBredBatachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layer_and_bred_batach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayerAndBredBatachListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      // The layout id is swipeRecyclerView_head, while the field drops the underscore, so a text
      // search for the field name will not find the id.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      ViewLayerAndBredBatchList viewLayerAndBredBatchList = (ViewLayerAndBredBatchList) rootView;

      return new ViewLayerAndBredBatachListBinding((ViewLayerAndBredBatchList) rootView,
          cardViewUnread, swipeRecyclerViewHead, viewLayerAndBredBatchList);
    }
    // Turns the number left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
