/*
 * Binds the item_ventilate_d1000 layout, a LinearLayout root with six required children: one
 * EditTextBase, two ImageViews, one RelativeLayout and two TextViews. Both inflate overloads end
 * in bind, which finds each child by id, stops at the first one missing and throws with its
 * resource name. Otherwise it builds the binding through the private constructor, so every field
 * of an instance is non-null.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemVentilateD1000Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase edTitle;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relativeLayoutZntj;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xian;

  private ItemVentilateD1000Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase edTitle,
      @NonNull ImageView flag, @NonNull ImageView img, @NonNull RelativeLayout relativeLayoutZntj,
      @NonNull TextView title, @NonNull TextView xian) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.flag = flag;
    this.img = img;
    this.relativeLayoutZntj = relativeLayoutZntj;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentilateD1000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentilateD1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root, and only when attachToParent is true. That case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ventilate_d1000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentilateD1000Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edTitle;
      EditTextBase edTitle = rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The field name relativeLayoutZntj and the resource id relativeLayout_zntj are spelled
      // differently. A text search for one spelling will not find the other.
      id = R.id.relativeLayout_zntj;
      RelativeLayout relativeLayoutZntj = rootView.findViewById(id);
      if (relativeLayoutZntj == null) {
        break missingId;
      }

      // The lookup order edTitle, flag, img, relativeLayout_zntj, title, xian decides which id is
      // reported when several views are absent.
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

      // Casting rootView requires the layout's root to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ItemVentilateD1000Binding((LinearLayout) rootView, edTitle, flag, img,
          relativeLayoutZntj, title, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
