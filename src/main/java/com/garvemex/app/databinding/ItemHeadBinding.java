/*
 * Binds the item_head layout, a RelativeLayout root with two ImageViews, to final typed fields.
 * inflate creates the tree and passes it to bind, which finds img and then imgBg by ID before
 * calling the private constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemHeadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  private ItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.img = img;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which addView attaches below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Both children exist here. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemHeadBinding((RelativeLayout) rootView, img, imgBg);
    }
    // If img is missing, imgBg is never looked up, and the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
