/*
 * Holds typed references to a LinearLayout row and its three children, one ImageView and two
 * TextViews, so callers skip repeated view lookups. Both inflate methods end in bind, which finds
 * each child once and builds an instance only when all three exist, so the public fields are never
 * null.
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

public final class ItemIotConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView v;

  private ItemIotConsumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView k, @NonNull TextView v) {
    this.rootView = rootView;
    this.img = img;
    this.k = k;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_iot_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotConsumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.v;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new ItemIotConsumeBinding((LinearLayout) rootView, img, k, v);
    }
    // If img is found but k is not, id still holds R.id.k here, so the message gives k's full
    // resource name, ending in ":id/k".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
