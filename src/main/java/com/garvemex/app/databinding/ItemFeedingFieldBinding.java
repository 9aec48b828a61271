/*
 * Binds the item_feeding_field layout: a RelativeLayout root containing an img image view, a
 * nested RelativeLayout named relative1 and a title text view. bind resolves img, relative1 and
 * title by id and builds the binding only if all three are found; inflate builds the tree first
 * and then calls bind. The root and relative1 share a type but come from separate steps, a cast
 * and a lookup.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemFeedingFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView title;

  private ItemFeedingFieldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout relative1, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.relative1 = relative1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeding_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedingFieldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.relative1;
      // If the root itself carried the relative1 id, findViewById would return the root here,
      // because the search begins with the view it is called on.
      RelativeLayout relative1 = (RelativeLayout) rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout matches the getRoot return type, which narrows the View
      // return type declared by ViewBinding.
      return new ItemFeedingFieldBinding((RelativeLayout) rootView, img, relative1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
