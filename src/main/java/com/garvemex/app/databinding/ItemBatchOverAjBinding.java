/*
 * Binds the item_batch_over_aj layout to typed fields: a LinearLayout root holding three
 * TextViews, two ImageViews and a SwipeRecyclerView. Inflation and binding are separate steps. The
 * inflate overloads create the view tree and hand it to bind, while bind on its own can wrap a
 * view inflated elsewhere. Every field is final and non-null once construction succeeds.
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

public final class ItemBatchOverAjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemBatchOverAjBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull ImageView button, @NonNull TextView farmName, @NonNull ImageView img,
      @NonNull TextView strainName, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.button = button;
    this.farmName = farmName;
    this.img = img;
    this.strainName = strainName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOverAjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOverAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. Attachment happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_over_aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOverAjBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the break jumps past the return to the exception below, with id still
    // holding that view's resource ID. For example, id is R.id.img when only img is absent.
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

      // The cast assumes the layout root is a LinearLayout and otherwise throws
      // ClassCastException.
      return new ItemBatchOverAjBinding((LinearLayout) rootView, batchId, button, farmName, img,
          strainName, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
