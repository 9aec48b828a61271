/*
 * Holds a row layout rooted at a LinearLayout, exposing a CardView, an ImageView and two
 * TextViews. Both inflate overloads build the tree from item_incubate_fun and end in bind. bind
 * finds the four children by id and throws if any is absent, naming the first missing one.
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

public final class ItemIncubateFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the layout's view with id cardView2 must be a CardView or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemIncubateFunBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.content = content;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncubateFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncubateFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; the tree is attached below by addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_incubate_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncubateFunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root passed in must be a
      // LinearLayout for this cast to succeed.
      return new ItemIncubateFunBinding((LinearLayout) rootView, cardView2, content, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
