/*
 * Binds an item_recycler row to a content TextView and an ImageView named img, with a LinearLayout
 * as the row's root. inflate creates the layout and calls bind on its root, or a caller can bind
 * an existing view tree directly. Both views are required, and a missing one raises an exception
 * carrying its resource name.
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

public final class ItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  private ItemRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the result is the row root; attaching
    // is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // content is searched first, then img. Whichever returns null first leaves its ID in id for
    // the error after the block.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemRecyclerBinding((LinearLayout) rootView, content, img);
    }
    // A null lookup result becomes an exception here instead of a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
