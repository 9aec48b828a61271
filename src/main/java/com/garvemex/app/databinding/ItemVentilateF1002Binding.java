/*
 * Binds the item_ventilate_f100_2 layout, a LinearLayout root holding one ImageView and one
 * I18nUnitTextView. Each inflate overload creates the tree and delegates to bind, which requires
 * both ids. If either is missing, bind throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemVentilateF1002Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as I18nUnitTextView, so a plain TextView with id title in this layout would fail the
   * cast in bind.
   */
  @NonNull
  public final I18nUnitTextView title;

  private ItemVentilateF1002Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull I18nUnitTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentilateF1002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentilateF1002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is item_ventilate_f100_2, not a name spelled like F1002. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_ventilate_f100_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentilateF1002Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // img is checked first, so if both views are absent the message reports img.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      I18nUnitTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both children were found non-null by this point. The only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new ItemVentilateF1002Binding((LinearLayout) rootView, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
