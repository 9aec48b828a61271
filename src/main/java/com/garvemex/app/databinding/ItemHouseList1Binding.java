/*
 * Holds the single ImageView, with id button, of the item_house_list1 layout, inside a
 * LinearLayout root. inflate creates the tree and bind checks that the one child exists before it
 * builds the binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemHouseList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  private ItemHouseList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned because attaching happens separately; passing the parent still
    // sets matching layout params.
    View root = inflater.inflate(R.layout.item_house_list1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseList1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      // This is the only required child, so any failure names button.
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ItemHouseList1Binding((LinearLayout) rootView, button);
    }
    // Reached only when button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
