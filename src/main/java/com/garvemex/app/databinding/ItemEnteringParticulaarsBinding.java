/*
 * Gives direct field access to the content and title TextViews of the item_entering_particulaars
 * layout under its LinearLayout root. Inflation always ends in bind, which resolves both ids in
 * order and builds the holder only when each lookup succeeds.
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

public final class ItemEnteringParticulaarsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView content;

  @NonNull public final TextView title;

  private ItemEnteringParticulaarsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteringParticulaarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteringParticulaarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to size layout parameters, and attaching happens
    // separately below. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_entering_particulaars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnteringParticulaarsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ItemEnteringParticulaarsBinding((LinearLayout) rootView, content, title);
    }
    // Only the id of the view that failed is named, not the field it would have filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
