/*
 * Binds the item_ble_farm_item layout. It is a LinearLayout root with a CardView, a nested
 * LinearLayout named lineGrid, and four TextViews: avgBodyWeight, pointCount, poultryType and
 * uniformity. Inflation through either overload, or a direct call with an inflated view, goes
 * through bind. bind resolves all six children before building the holder, so every public field
 * is non-null once construction succeeds.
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

public final class ItemBleFarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout lineGrid;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView poultryType;

  @NonNull
  public final TextView uniformity;

  private ItemBleFarmItemBinding(@NonNull LinearLayout rootView, @NonNull TextView avgBodyWeight,
      @NonNull CardView cardView, @NonNull LinearLayout lineGrid, @NonNull TextView pointCount,
      @NonNull TextView poultryType, @NonNull TextView uniformity) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.cardView = cardView;
    this.lineGrid = lineGrid;
    this.pointCount = pointCount;
    this.poultryType = poultryType;
    this.uniformity = uniformity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleFarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleFarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ble_farm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleFarmItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The assignment throws ClassCastException if the view with this ID is not a CardView.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lineGrid;
      // lineGrid is a child LinearLayout found by ID, separate from the root LinearLayout even
      // though the two share a type.
      LinearLayout lineGrid = rootView.findViewById(id);
      if (lineGrid == null) {
        break missingId;
      }

      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.poultryType;
      TextView poultryType = rootView.findViewById(id);
      if (poultryType == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new ItemBleFarmItemBinding((LinearLayout) rootView, avgBodyWeight, cardView, lineGrid,
          pointCount, poultryType, uniformity);
    }
    // The checks go avgBodyWeight, cardView, lineGrid, pointCount, poultryType, uniformity. If the
    // first three are found and pointCount is not, id is R.id.pointCount, and the last two views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
