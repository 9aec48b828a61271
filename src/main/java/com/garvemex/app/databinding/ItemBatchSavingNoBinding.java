/*
 * Binds the item_batch_saving_no layout, a LinearLayout root whose only required child is the
 * houseName TextView. Either inflate overload, or a direct call on a view inflated elsewhere, ends
 * in bind. bind checks that child and stores it with the root in final fields.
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

public final class ItemBatchSavingNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseName;

  private ItemBatchSavingNoBinding(@NonNull LinearLayout rootView, @NonNull TextView houseName) {
    this.rootView = rootView;
    this.houseName = houseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchSavingNoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchSavingNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. It is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_saving_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchSavingNoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemBatchSavingNoBinding((LinearLayout) rootView, houseName);
    }
    // Only houseName is looked up, so when this runs the message always names R.id.houseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
