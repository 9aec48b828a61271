/*
 * Binds the item_title3 layout, which holds a title, a difference value text, an arrow image, the
 * linearDiffValue container around them, and the root as linearLayoutBg. Both inflate overloads
 * build the tree and pass it to bind, which can also wrap an existing root. bind resolves the
 * children by ID in declaration order and throws on the first one absent. The fields are final
 * once set.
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

public final class ItemTitle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final LinearLayout linearDiffValue;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final TextView title;

  private ItemTitle3Binding(@NonNull LinearLayout rootView, @NonNull TextView diffValue,
      @NonNull ImageView imgArrows, @NonNull LinearLayout linearDiffValue,
      @NonNull LinearLayout linearLayoutBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.diffValue = diffValue;
    this.imgArrows = imgArrows;
    this.linearDiffValue = linearDiffValue;
    this.linearLayoutBg = linearLayoutBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitle3Binding bind(@NonNull View rootView) {
    // diffValue, imgArrows and linearDiffValue are resolved before title. If both diffValue and
    // title are missing, the exception names only diffValue.
    TextView diffValue = rootView.findViewById(R.id.diffValue);
    if (diffValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.diffValue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView imgArrows = rootView.findViewById(R.id.imgArrows);
    if (imgArrows == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgArrows);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout linearDiffValue = rootView.findViewById(R.id.linearDiffValue);
    if (linearDiffValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.linearDiffValue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Taken from the root rather than found by ID, so linearLayoutBg and rootView are the same
    // view. A root of another type throws ClassCastException only after the first three lookups
    // have succeeded.
    LinearLayout linearLayoutBg = (LinearLayout) rootView;

    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTitle3Binding((LinearLayout) rootView, diffValue, imgArrows, linearDiffValue,
        linearLayoutBg, title);
  }
}
