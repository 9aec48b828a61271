/*
 * Gives typed access to the item_fx_install layout: a root RelativeLayout, two TextViews looked up
 * by ID, and relative1, which bind fills with the root itself rather than a child. The inflate
 * overloads build the tree and defer to bind, which also works on views inflated elsewhere.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemFxInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView id;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView title;

  private ItemFxInstallBinding(@NonNull RelativeLayout rootView, @NonNull TextView id,
      @NonNull RelativeLayout relative1, @NonNull TextView title) {
    this.rootView = rootView;
    this.id = id;
    this.relative1 = relative1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; the parent only
    // supplies LayoutParams, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_fx_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxInstallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.id;
      // Named id_ because the local int id already holds the resource ID being looked up.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // relative1 is the root layout itself
      RelativeLayout relative1 = (RelativeLayout) rootView;

      // Looked up only after id_ succeeds, so a layout missing both views reports the id view, not
      // title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both the private root and relative1 receive the same object. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemFxInstallBinding((RelativeLayout) rootView, id_, relative1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
