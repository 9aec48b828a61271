/*
 * Binds the item_title layout, a LinearLayout root holding one title TextView. Both inflate
 * overloads build the tree and end in bind, which looks up only the title by ID. The root also
 * serves as linearLayoutBg, so the two LinearLayout fields share one instance.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final TextView title;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutBg,
      @NonNull TextView title) {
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
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root for bind. A true attachToParent then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Casting the root to LinearLayout comes before the title lookup, so a wrong root type fails
    // here even when the title is present.
    LinearLayout linearLayoutBg = (LinearLayout) rootView;

    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast repeats the one above, so rootView and linearBg are the same object.
    return new ItemTitleBinding((LinearLayout) rootView, linearLayoutBg, title);
  }
}
