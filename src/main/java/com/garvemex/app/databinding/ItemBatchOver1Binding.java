/*
 * Gives typed access to the item_batch_over1 layout: TextViews, two ImageViews and a
 * SwipeRecyclerView, all under a LinearLayout root. bind looks each one up by id in turn and
 * throws naming the first absent id; otherwise it hands all seven views to the private
 * constructor. inflate only creates the root for bind. The binding holds the views but configures
 * nothing on them, so adapters and listeners are left to callers.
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

public final class ItemBatchOver1Binding implements ViewBinding {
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
  public final TextView startDate;

  @NonNull
  public final TextView strainName;

  /**
   * A list view nested inside this item's layout; bind finds it by id the same way as the
   * framework widgets.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemBatchOver1Binding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull ImageView button, @NonNull TextView farmName, @NonNull ImageView img,
      @NonNull TextView startDate, @NonNull TextView strainName,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.button = button;
    this.farmName = farmName;
    this.img = img;
    this.startDate = startDate;
    this.strainName = strainName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOver1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOver1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_batch_over1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOver1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The target type drives the cast inside findViewById. A view with this id of another class
      // throws ClassCastException instead of breaking to the error path.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ItemBatchOver1Binding((LinearLayout) rootView, batchId, button, farmName, img,
          startDate, strainName, swipeRecyclerView);
    }
    // Only a break gets here, leaving id as the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
