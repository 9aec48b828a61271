/*
 * Binds the item_ble_overview_list layout. It is a LinearLayout root holding two nested
 * LinearLayouts (line1, line2), four TextViews (avgBodyWeight, maxCount, minCount, pointCount,
 * uniformity among the text fields) and a SwipeRecyclerView. Either inflate overload passes the
 * inflated root to bind, which looks up all eight children in a fixed order. The holder is created
 * only after every lookup succeeds, and the references never change after that.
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

public final class ItemBleOverviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView maxCount;

  @NonNull
  public final TextView minCount;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView uniformity;

  private ItemBleOverviewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgBodyWeight, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView maxCount, @NonNull TextView minCount, @NonNull TextView pointCount,
      @NonNull SwipeRecyclerView swipeRecyclerViewList, @NonNull TextView uniformity) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.line1 = line1;
    this.line2 = line2;
    this.maxCount = maxCount;
    this.minCount = minCount;
    this.pointCount = pointCount;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.uniformity = uniformity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleOverviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleOverviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. Attaching is
    // done below on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ble_overview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleOverviewListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are nested LinearLayouts found by ID, separate from the root even though
      // they share its type.
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.maxCount;
      TextView maxCount = rootView.findViewById(id);
      if (maxCount == null) {
        break missingId;
      }

      id = R.id.minCount;
      TextView minCount = rootView.findViewById(id);
      if (minCount == null) {
        break missingId;
      }

      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      // The ID resource is swipeRecyclerView_list, while the field is named swipeRecyclerViewList.
      // Renaming the ID in the layout changes this reference.
      id = R.id.swipeRecyclerView_list;
      // The assignment throws ClassCastException if the view with this ID is not a
      // SwipeRecyclerView.
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemBleOverviewListBinding((LinearLayout) rootView, avgBodyWeight, line1, line2,
          maxCount, minCount, pointCount, swipeRecyclerViewList, uniformity);
    }
    // The checks go avgBodyWeight, line1, line2, maxCount, minCount, pointCount,
    // swipeRecyclerView_list, uniformity. If the first six are found and the list is not, id is
    // R.id.swipeRecyclerView_list and uniformity is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
