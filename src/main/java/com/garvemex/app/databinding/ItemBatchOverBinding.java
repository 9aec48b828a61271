/*
 * Binds the item_batch_over layout to typed fields: a LinearLayout root with five TextViews, two
 * ImageViews and a SwipeRecyclerView. It differs from ItemBatchOverAjBinding only by the extra day
 * and week TextViews. Callers inflate through either inflate overload or pass an existing tree to
 * bind. bind looks up all eight views and constructs the binding only after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemBatchOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView week;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private ItemBatchOverBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull ImageView button, @NonNull TextView day, @NonNull TextView farmName,
      @NonNull ImageView img, @NonNull TextView strainName,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView week) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.button = button;
    this.day = day;
    this.farmName = farmName;
    this.img = img;
    this.strainName = strainName;
    this.swipeRecyclerView = swipeRecyclerView;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself rather
    // than the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Each failed check leaves the block and skips
    // construction, with id holding the resource ID of the view that failed, for example R.id.week
    // if every view but week was found.
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBatchOverBinding((LinearLayout) rootView, batchId, button, day, farmName, img,
          strainName, swipeRecyclerView, week);
    }
    // Resolves the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
