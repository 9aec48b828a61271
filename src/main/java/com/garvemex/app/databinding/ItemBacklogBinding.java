/*
 * Gives typed access to the two TextViews, name and title, in the item_backlog row, whose root is
 * a LinearLayout. inflate builds the tree and hands it to bind, which either returns the binding
 * or throws naming the missing ID.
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

public final class ItemBacklogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ItemBacklogBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root in XML are not applied, because the
    // inflater has no parent from which to create layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBacklogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, not with the NullPointerException used for missing children.
      return new ItemBacklogBinding((LinearLayout) rootView, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
