/*
 * Binds one item_list_config layout, whose root is a LinearLayout holding an icon image and a
 * title text. inflate inflates the layout detached and hands it to bind, which finds the two
 * children by id, reuses the root as linearBg and throws a NullPointerException naming whichever
 * required id it could not find.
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

public final class ItemListConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Not a child: bind casts the root into this field, so linearBg and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView title;

  private ItemListConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout linearBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearBg = linearBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params from parent but returns the
    // item root; parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_list_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Runs between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after icon is found but before title is checked.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemListConfigBinding((LinearLayout) rootView, icon, linearBg, title);
    }
    // Only the icon and title steps can break out of the block, so the message names one of those
    // two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
