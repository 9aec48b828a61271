/*
 * Binds the item_fx_0150 layout to typed fields. Either inflate method builds the view tree and
 * passes its root to bind, which finds each required child by id and stores it, so callers can
 * then use flag, id and relative1 directly. bind also works on a tree inflated elsewhere, and the
 * object holds nothing but these final view references.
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

public final class ItemFx0150Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout relative1;

  private ItemFx0150Binding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull TextView id, @NonNull LinearLayout relative1) {
    this.rootView = rootView;
    this.flag = flag;
    this.id = id;
    this.relative1 = relative1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFx0150Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFx0150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is left to
    // the next step; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_fx_0150, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFx0150Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = (ImageView) rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.id;
      // Named idText because the int local id already holds the resource id being checked.
      TextView idText = (TextView) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      // The root itself doubles as relative1, so this field and getRoot() are the same object; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout relative1 = (LinearLayout) rootView;

      return new ItemFx0150Binding((LinearLayout) rootView, flag, idText, relative1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
