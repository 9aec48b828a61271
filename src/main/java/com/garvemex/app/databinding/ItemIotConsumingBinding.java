/*
 * Binds the row layout item_iot_consuming: a LinearLayout root with one ImageView and three
 * TextViews, exposed as public final fields. Either inflate method hands the new root to bind, and
 * bind can also be called directly on a row view inflated elsewhere. Each field is set once in the
 * constructor, which only bind calls, and only after all four lookups succeed.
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

/**
 * 耗材
 */
public final class ItemIotConsumingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView yesterday;

  private ItemIotConsumingBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.day = day;
    this.img = img;
    this.name = name;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotConsumingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotConsumingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root's layout attributes be
    // resolved against it without adding the row. The addView call below adds the row only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_iot_consuming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotConsumingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than with the missing-view message.
      return new ItemIotConsumingBinding((LinearLayout) rootView, day, img, name, yesterday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
