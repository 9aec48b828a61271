/*
 * Wraps the item_mine layout as a ViewBinding. bind looks up six child views (two images, a
 * RelativeLayout and three TextViews) by ID and stores them, with the LinearLayout root, in final
 * fields. Both inflate overloads create the tree and end in bind, so a missing ID surfaces as a
 * NullPointerException naming that resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * Bound to the resource ID img_jt; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xian;

  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView imgJt, @NonNull RelativeLayout relative1,
      @NonNull TextView title, @NonNull TextView xian) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.imgJt = imgJt;
    this.relative1 = relative1;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView, and only when requested. Passing a parent without
    // attachToParent just lends its layout parameters.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The six lookups run in the order content, icon, img_jt, relative1, title, xian. The first
    // null result breaks out with id still set to that ID, so later views are never checked.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_jt;
      ImageView imgJt = rootView.findViewById(id);
      if (imgJt == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other type throws
      // ClassCastException here even though every child was found.
      return new ItemMineBinding((LinearLayout) rootView, content, icon, imgJt, relative1, title,
          xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
