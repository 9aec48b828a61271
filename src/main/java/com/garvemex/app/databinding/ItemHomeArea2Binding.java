/*
 * Binds the four TextViews of the item_home_area2 layout to final fields on a LinearLayout root.
 * inflate creates the view tree and hands it to bind, and bind checks that each child exists
 * before it builds the binding.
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

public final class ItemHomeArea2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView leisure;

  @NonNull
  public final TextView sum;

  private ItemHomeArea2Binding(@NonNull LinearLayout rootView, @NonNull TextView aliveNum,
      @NonNull TextView areaName, @NonNull TextView leisure, @NonNull TextView sum) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.areaName = areaName;
    this.leisure = leisure;
    this.sum = sum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeArea2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root take the parent's layout params while the
    // inflater still returns the item's own root.
    View root = inflater.inflate(R.layout.item_home_area2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArea2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aliveNum;
      // The checks stop at the first absent view, so only one missing id is ever reported, even if
      // several are gone.
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.areaName;
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.leisure;
      TextView leisure = rootView.findViewById(id);
      if (leisure == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type throws ClassCastException.
      return new ItemHomeArea2Binding((LinearLayout) rootView, aliveNum, areaName, leisure, sum);
    }
    // The resource name of the id that failed is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
