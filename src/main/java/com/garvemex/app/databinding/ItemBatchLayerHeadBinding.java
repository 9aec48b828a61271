/*
 * Gives typed access to the CardView and TextView of the item_batch_layer_head layout under its
 * LinearLayout root. inflate creates the tree, and bind looks up both children, throwing on the
 * first missing one, before the private constructor stores them.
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

public final class ItemBatchLayerHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView, so the layout entry with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final TextView title;

  private ItemBatchLayerHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewUnread, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardViewUnread = cardViewUnread;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchLayerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchLayerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the item root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_batch_layer_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchLayerHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemBatchLayerHeadBinding((LinearLayout) rootView, cardViewUnread, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
