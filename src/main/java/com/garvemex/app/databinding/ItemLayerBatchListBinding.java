/*
 * Wraps the item_layer_batch_list layout, whose LinearLayout root holds an addHouse TextView and a
 * linearNo2 LinearLayout. Both inflate overloads funnel into bind, which finds the two children in
 * order and throws NullPointerException naming the first id it cannot find.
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

public final class ItemLayerBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouse;

  @NonNull
  public final LinearLayout linearNo2;

  private ItemLayerBatchListBinding(@NonNull LinearLayout rootView, @NonNull TextView addHouse,
      @NonNull LinearLayout linearNo2) {
    this.rootView = rootView;
    this.addHouse = addHouse;
    this.linearNo2 = linearNo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout attributes as
    // LayoutParams. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layer_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerBatchListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.addHouse;
      TextView addHouse = rootView.findViewById(id);
      if (addHouse == null) {
        break missingId;
      }

      // Reached only when addHouse was found. If both children are missing, the error names
      // addHouse, since that check runs first.
      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and it throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new ItemLayerBatchListBinding((LinearLayout) rootView, addHouse, linearNo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
