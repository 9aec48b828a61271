/*
 * Binds the item_batch_over_item_finish layout to typed fields: the root LinearLayout and one
 * content TextView. Only content is looked up by ID. The line field is filled with the root view
 * itself, so bind throws only when content is missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemBatchOverItemFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout line;

  private ItemBatchOverItemFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOverItemFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOverItemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_batch_over_item_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOverItemFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root layout itself serves as the line view.
      LinearLayout line = (LinearLayout) rootView;

      // Passing the one LinearLayout twice makes getRoot() and line the same instance, so
      // visibility or padding set through line applies to the whole item.
      return new ItemBatchOverItemFinishBinding(line, content, line);
    }
    // Reached only when content is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
