/*
 * Binds the item_upward_incubation_add layout, which pairs a modeName label with a
 * SwipeRecyclerView under a LinearLayout root. Either inflate overload builds the tree and calls
 * bind, and bind can also wrap an existing root. Both children are resolved once by ID. A missing
 * one raises a NullPointerException naming its resource.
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

public final class ItemUpwardIncubationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemUpwardIncubationAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modeName, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.modeName = modeName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpwardIncubationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built, so the root's layout attributes apply only after
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpwardIncubationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the inflated root. Attaching is left to the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upward_incubation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpwardIncubationAddBinding bind(@NonNull View rootView) {
    // modeName is checked before the list, so if both are missing, only modeName appears in the
    // exception.
    TextView modeName = rootView.findViewById(R.id.modeName);
    if (modeName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.modeName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
    if (swipeRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.swipeRecyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout runs last, after both lookups succeed.
    return new ItemUpwardIncubationAddBinding((LinearLayout) rootView, modeName, swipeRecyclerView);
  }
}
