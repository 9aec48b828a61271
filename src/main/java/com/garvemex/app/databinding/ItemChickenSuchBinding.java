/*
 * Collects a CardView and a SwipeRecyclerView, the latter from the com.yanzhenjie.recyclerview
 * library, out of the item_chicken_such layout into one object. inflate produces the tree and bind
 * fetches cardView_log, then swipeRecyclerView. bind throws on the first one missing and otherwise
 * builds the binding with the LinearLayout root.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemChickenSuchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewLog;

  /**
   * findViewById's generic return is cast at assignment, so a plain RecyclerView under this id
   * would fail with ClassCastException in bind rather than a missing-view error.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemChickenSuchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewLog,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardViewLog = cardViewLog;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickenSuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickenSuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params. Adding to parent is a separate,
    // optional step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chicken_such, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickenSuchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Resource id cardView_log maps to the field cardViewLog. On failure the message shows the
      // layout's spelling.
      id = R.id.cardView_log;
      CardView cardViewLog = rootView.findViewById(id);
      if (cardViewLog == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. The LinearLayout cast can still fail if the
      // layout's root is another type.
      return new ItemChickenSuchBinding((LinearLayout) rootView, cardViewLog, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
