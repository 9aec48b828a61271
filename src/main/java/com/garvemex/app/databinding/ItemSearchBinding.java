/*
 * Binds the item_search layout: a root LinearLayout holding the TextView content and the ImageView
 * imgType. inflate builds the view tree and passes it to bind. bind finds both children by ID or
 * throws for the first one missing.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgType;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgType) {
    this.rootView = rootView;
    this.content = content;
    this.imgType = imgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before imgType. If both are absent, id stays R.id.content at the break
    // and the exception names content.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = (ImageView) rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type raises ClassCastException.
      return new ItemSearchBinding((LinearLayout) rootView, content, imgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
