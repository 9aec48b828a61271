/*
 * Binds the item_instrument layout: an image view, an inner LinearLayout and a title text view
 * under a LinearLayout root. inflate builds the tree, attaches it only on request and passes it to
 * bind. bind finds all three ids or throws naming the first one it cannot find, so a returned
 * binding has no null fields.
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

public final class ItemInstrumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * An inner container found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final TextView title;

  private ItemInstrumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearLayoutBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayoutBg = linearLayoutBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment explicit; addView runs only for attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstrumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a missing linearLayoutBg leaves id at R.id.linearLayoutBg,
    // skips title and jumps to the throw below.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayoutBg;
      LinearLayout linearLayoutBg = rootView.findViewById(id);
      if (linearLayoutBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new ItemInstrumentBinding((LinearLayout) rootView, img, linearLayoutBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
