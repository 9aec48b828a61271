/*
 * Collects the five views of the item_environment_one layout under one LinearLayout root: an
 * ImageView icon and TextViews content, title, title1 and xian. inflate builds the tree and calls
 * bind, which resolves the ids in the order content, icon, title, title1, xian and stops at the
 * first one not found. The holder is created only when all five are present, so every public field
 * is non-null.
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

public final class ItemEnvironmentOneBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView content;

  @NonNull public final ImageView icon;

  @NonNull public final TextView title;

  @NonNull public final TextView title1;

  @NonNull public final TextView xian;

  private ItemEnvironmentOneBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView xian) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
    this.title1 = title1;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is checked only after inflation. With true and a parent, the root is added as
    // the parent's last child.
    View root = inflater.inflate(R.layout.item_environment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById takes its type from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than returning null.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      return new ItemEnvironmentOneBinding((LinearLayout) rootView, content, icon, title, title1,
          xian);
    }
    // Only the first missing id is reported. If both title1 and xian were absent, the message
    // names title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
