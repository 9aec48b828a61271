/*
 * Binds the views of the item_result_ventilate_f layout to typed fields. inflate builds the view
 * tree from the layout and passes its root to bind. bind finds name, type, type2 and venIndex by
 * ID and stores them with the root LinearLayout. Callers then read these fields directly instead
 * of searching the tree again.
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

public final class ItemResultVentilateFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView type;

  @NonNull
  public final ImageView type2;

  @NonNull
  public final TextView venIndex;

  private ItemResultVentilateFBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView type, @NonNull ImageView type2, @NonNull TextView venIndex) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
    this.type2 = type2;
    this.venIndex = venIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultVentilateFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultVentilateFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent supplies layout
    // parameters but the view is not added yet. It is added explicitly only when asked, so passing
    // true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_result_ventilate_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultVentilateFBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first missing view, and that name goes into the exception below.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = (ImageView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      ImageView type2 = (ImageView) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.venIndex;
      TextView venIndex = (TextView) rootView.findViewById(id);
      if (venIndex == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ItemResultVentilateFBinding((LinearLayout) rootView, name, type, type2, venIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
