/*
 * Binds the item_batch_house layout: a LinearLayout root that contains line1, a TextView
 * totalCount and a SwipeRecyclerView from the com.yanzhenjie recyclerview library. inflate first
 * builds the tree and can add it to a parent. bind then looks up the three children by ID and
 * throws on the first one that is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemBatchHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  /**
   * Obtained through findViewById's generic return type; a view with this ID that is not a
   * SwipeRecyclerView fails with ClassCastException at assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView totalCount;

  private ItemBatchHouseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_house, parent, false);
    if (attachToParent) {
      // Runs only on request, because the inflate call above never attaches; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      // line1 is found by ID rather than taken from the root, so the layout must give some view in
      // the tree, possibly the root, the ID line1.
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      return new ItemBatchHouseBinding((LinearLayout) rootView, line1, swipeRecyclerView,
          totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
