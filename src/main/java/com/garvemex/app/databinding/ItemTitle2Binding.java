/*
 * Binds the item_title2 layout, whose root is a LinearLayout holding a title TextView. The inflate
 * overloads create the tree and end in bind, and bind can also wrap an existing root. Only the
 * title is looked up by ID. The root doubles as linearLayoutBg.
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

public final class ItemTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final TextView title;

  private ItemTitle2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.linearLayoutBg = linearLayoutBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflated root itself is returned, so a true attachToParent
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitle2Binding bind(@NonNull View rootView) {
    // linearLayoutBg is the root, not a child, so it and rootView are one object, and a
    // non-LinearLayout root throws ClassCastException here.
    LinearLayout linearLayoutBg = (LinearLayout) rootView;

    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTitle2Binding((LinearLayout) rootView, linearLayoutBg, title);
  }
}
