/*
 * Binds the item_group_fast layout, whose four child views are a CardView, an ImageView and two
 * TextViews, to final fields of matching types. The inflate overloads build the tree and forward
 * to bind. bind resolves the children in the order cardViewSize, img, name, size, and constructs
 * the binding only if all four exist.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemGroupFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSize;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private ItemGroupFastBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewSize,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView size) {
    this.rootView = rootView;
    this.cardViewSize = cardViewSize;
    this.img = img;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupFastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_group_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupFastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardViewSize;
      // Declared as androidx CardView, so the view with this ID must be that class or a subclass;
      // any other class fails the assignment with ClassCastException.
      CardView cardViewSize = rootView.findViewById(id);
      if (cardViewSize == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // All four children are non-null here. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemGroupFastBinding((LinearLayout) rootView, cardViewSize, img, name, size);
    }
    // Reports the first ID in lookup order that was absent, turned by getResourceName into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
