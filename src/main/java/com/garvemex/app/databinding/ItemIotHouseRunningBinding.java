/*
 * Binds the item_iot_house_running layout, a LinearLayout root with an ImageView and a TextView,
 * to typed final fields. inflate builds the tree and delegates to bind, which looks up itemView
 * and then title. bind returns a new holder when both are found and otherwise throws naming the
 * first one missing.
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

public final class ItemIotHouseRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView child found by its own id under the root; it is not the root view, which is
   * reached through getRoot.
   */
  @NonNull
  public final ImageView itemView;

  @NonNull
  public final TextView title;

  private ItemIotHouseRunningBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotHouseRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotHouseRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself; a non-null parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.item_iot_house_running, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotHouseRunningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // itemView is checked first, so if both ids are absent the error names itemView.
    missingId: {
      id = R.id.itemView;
      ImageView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new ItemIotHouseRunningBinding((LinearLayout) rootView, itemView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
