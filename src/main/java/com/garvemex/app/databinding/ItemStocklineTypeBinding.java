/*
 * Inflates item_stockline_type and binds its LinearLayout root, one TextView and one ImageView to
 * final fields. bind fails fast if either child id is missing. Both inflate overloads pass the new
 * view to bind.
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

public final class ItemStocklineTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this field holds a TextView; it has nothing to do with the int id used inside
   * bind.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView slaveFlag;

  private ItemStocklineTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView id,
      @NonNull ImageView slaveFlag) {
    this.rootView = rootView;
    this.id = id;
    this.slaveFlag = slaveFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocklineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocklineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is left to the addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stockline_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocklineTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.id is the resource id of the view stored in the field named id. The local variable
      // gets a trailing underscore because int id already uses that name in this method.
      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.slaveFlag;
      ImageView slaveFlag = rootView.findViewById(id);
      if (slaveFlag == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; the cast throws otherwise.
      return new ItemStocklineTypeBinding((LinearLayout) rootView, id_, slaveFlag);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
