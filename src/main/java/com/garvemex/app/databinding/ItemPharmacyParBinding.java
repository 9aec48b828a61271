/*
 * Binds the item_pharmacy_par layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to two TextViews, name and title. Inflation and binding follow the same path as the other
 * bindings: inflate, then bind, which throws a NullPointerException naming any missing id.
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

public final class ItemPharmacyParBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type to callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ItemPharmacyParBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyParBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pharmacy_par, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyParBinding bind(@NonNull View rootView) {
    // With name missing, the break comes before title is looked up and the message names name.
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

      // The cast requires a RelativeLayout root; a view with a LinearLayout root passed here would
      // throw ClassCastException.
      return new ItemPharmacyParBinding((RelativeLayout) rootView, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
