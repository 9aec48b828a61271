/*
 * Binds the item_batch_over_item layout, a LinearLayout root holding three TextViews and two
 * ImageViews, to typed fields. Instances come only from bind, which is reached either directly
 * with an existing view or through the inflate overloads. bind looks up each of the five views and
 * throws before construction if any is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemBatchOverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView difference;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView v;

  /**
   * Private; the arguments arrive from bind already checked non-null, in the order bind collects
   * them.
   */
  private ItemBatchOverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView difference,
      @NonNull ImageView img, @NonNull TextView k, @NonNull ImageView typeImg, @NonNull TextView v) {
    this.rootView = rootView;
    this.difference = difference;
    this.img = img;
    this.k = k;
    this.typeImg = typeImg;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_over_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOverItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched before each lookup, so the failure path can name it.
    missingId: {
      id = R.id.difference;
      TextView difference = rootView.findViewById(id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBatchOverItemBinding((LinearLayout) rootView, difference, img, k, typeImg, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
