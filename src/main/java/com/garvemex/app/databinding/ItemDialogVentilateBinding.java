/*
 * Gives typed access to the views of the item_dialog_ventilate layout: an ImageView, a TextView
 * and the LinearLayout root. The root is exposed twice, as rootView through getRoot and as lineBg.
 * The static inflate methods create the tree and delegate to bind, which either returns a complete
 * binding or throws a NullPointerException naming the child it failed to find.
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

public final class ItemDialogVentilateBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView img;

  @NonNull public final LinearLayout lineBg;

  @NonNull public final TextView title;

  private ItemDialogVentilateBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout lineBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.lineBg = lineBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVentilateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVentilateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent. bind requires that root because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.item_dialog_ventilate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVentilateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root layout itself is the lineBg view.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is ever changed to something other
      // than a LinearLayout, even when both children were found.
      return new ItemDialogVentilateBinding((LinearLayout) rootView, img, lineBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
