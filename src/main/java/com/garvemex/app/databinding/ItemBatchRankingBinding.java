/*
 * Binds the item_batch_ranking layout, a LinearLayout root holding four TextViews and an inner
 * LinearLayout, to typed fields. bind is the single lookup point, used either directly or after
 * one of the inflate overloads. It constructs the binding only after all five views are found.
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

public final class ItemBatchRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView farmName;

  /**
   * Exposed as id, even though bind holds the int resource ID in a local of the same name.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout linear;

  private ItemBatchRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull TextView content, @NonNull TextView farmName, @NonNull TextView id,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.content = content;
    this.farmName = farmName;
    this.id = id;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_batch_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchRankingBinding bind(@NonNull View rootView) {
    // Holds the resource ID being searched, so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is id_ because id already names the int holding R.id.id.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBatchRankingBinding((LinearLayout) rootView, batchId, content, farmName, id_,
          linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
