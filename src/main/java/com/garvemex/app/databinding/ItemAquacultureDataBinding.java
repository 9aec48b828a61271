/*
 * Binds the item_aquaculture_data layout to a holder with a TextView, content, and an ImageView,
 * imgBg. inflate creates the tree and calls bind, which looks up content first and imgBg second.
 * It throws NullPointerException naming whichever is missing first.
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

public final class ItemAquacultureDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgBg;

  private ItemAquacultureDataBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgBg) {
    this.rootView = rootView;
    this.content = content;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAquacultureDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAquacultureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aquaculture_data, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Inflating with attach set to false keeps root as the item view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAquacultureDataBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path while id keeps the ID that
    // failed.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemAquacultureDataBinding((LinearLayout) rootView, content, imgBg);
    }
    // This is reached only via break, with id set to the view that failed. For example, it gives
    // "Missing required view with ID: com.garvemex.app:id/imgBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
