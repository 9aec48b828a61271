/*
 * Binds the ventilate dialog item layout, whose LinearLayout root carries an ImageView and a
 * TextView, into one object with fixed references. inflate creates the tree and hands it to bind.
 * bind resolves img and title by ID and reuses the root itself as lineBg, so rootView and lineBg
 * refer to one view.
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

public final class ItemDialogVentilate1Binding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView img;

  @NonNull public final LinearLayout lineBg;

  @NonNull public final TextView title;

  private ItemDialogVentilate1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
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
  public static ItemDialogVentilate1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVentilate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_ventilate1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVentilate1Binding bind(@NonNull View rootView) {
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

      return new ItemDialogVentilate1Binding((LinearLayout) rootView, img, lineBg, title);
    }
    // Since lineBg is never searched for, the reported name can only be that of img or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
