/*
 * Holds typed references to the views of the item_batch_saving layout: a LinearLayout root with a
 * houseName TextView and an img ImageView. Both inflate overloads end in bind, and bind can also
 * be called on a view that was inflated elsewhere. bind finds each child by ID once, so later code
 * reads the public fields instead of searching the view tree again.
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

public final class ItemBatchSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView img;

  private ItemBatchSavingBinding(@NonNull LinearLayout rootView, @NonNull TextView houseName,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.houseName = houseName;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view. The view is then added by hand below. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_batch_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchSavingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemBatchSavingBinding((LinearLayout) rootView, houseName, img);
    }
    // This line is reached only through a break, with id still holding the failed lookup. For
    // example, if houseName is found but img is not, id is R.id.img and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
