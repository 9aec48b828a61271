/*
 * Binds the item_iot_twin_env_row layout, a LinearLayout root that contains a SwipeRecyclerView.
 * bind finds that list by its id and keeps it with the root; the inflate overloads create the
 * layout first and then call bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemIotTwinEnvRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewItem;

  private ItemIotTwinEnvRowBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerViewItem) {
    this.rootView = rootView;
    this.swipeRecyclerViewItem = swipeRecyclerViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotTwinEnvRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no container layout parameters and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotTwinEnvRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_twin_env_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotTwinEnvRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The id uses an underscore, swipeRecyclerView_item, while the field is
      // swipeRecyclerViewItem; the error message reports the underscored form.
      id = R.id.swipeRecyclerView_item;
      SwipeRecyclerView swipeRecyclerViewItem = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewItem == null) {
        break missingId;
      }

      return new ItemIotTwinEnvRowBinding((LinearLayout) rootView, swipeRecyclerViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the row layout lacks the list, so the holder is never created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
