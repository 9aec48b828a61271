/*
 * Binds the item_scroll_content layout, whose root LinearLayout is also exposed as llRow. The
 * layout has no child lookups, so bind only wraps the root. inflate builds the view and defers to
 * bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemScrollContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRow;

  private ItemScrollContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRow) {
    this.rootView = rootView;
    this.llRow = llRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is attached separately
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollContentBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this explicit check is the only validation. A null argument fails
    // immediately with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRow is the root layout itself
    LinearLayout llRow = (LinearLayout) rootView;

    // The same view is passed as both rootView and llRow, so the two fields always refer to one
    // object.
    return new ItemScrollContentBinding((LinearLayout) rootView, llRow);
  }
}
