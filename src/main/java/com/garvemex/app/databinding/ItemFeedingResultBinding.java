/*
 * Binds the item_feeding_result layout, a LinearLayout root with a name text view and two image
 * views, type and type2. bind finds the three children by id in that order and returns a binding
 * only if each is present; inflate creates the view tree and passes it to bind.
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

public final class ItemFeedingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView type;

  @NonNull
  public final ImageView type2;

  private ItemFeedingResultBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView type, @NonNull ImageView type2) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feeding_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedingResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      // type is bound as an ImageView; the cast fails with a ClassCastException if the layout puts
      // a different view class under this id.
      ImageView type = (ImageView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      ImageView type2 = (ImageView) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      // All four references are fixed once here; the binding holds them for its lifetime and
      // re-runs no lookup, so views added later under these ids are not picked up.
      return new ItemFeedingResultBinding((LinearLayout) rootView, name, type, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
