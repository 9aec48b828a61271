/*
 * Inflates item_tab and binds its RelativeLayout root and three TextView descendants to final
 * fields. Unlike the LinearLayout-rooted item bindings, getRoot here returns a RelativeLayout.
 * bind looks up each id and returns a binding only when all three are present; otherwise it throws
 * with the missing view's name.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelectedLine;

  @NonNull
  public final TextView tvTabBadge;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * All three parameters are TextView, so the order here must match the call in bind, or views
   * would be bound to the wrong fields without a compile error.
   */
  private ItemTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSelectedLine,
      @NonNull TextView tvTabBadge, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvSelectedLine = tvSelectedLine;
    this.tvTabBadge = tvTabBadge;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent shapes the root's layout params; the view is attached only through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids are in snake case while the fields are in camel case, so searching the
      // layout for a field name will not find its id.
      id = R.id.tv_selected_line;
      TextView tvSelectedLine = rootView.findViewById(id);
      if (tvSelectedLine == null) {
        break missingId;
      }

      id = R.id.tv_tab_badge;
      TextView tvTabBadge = rootView.findViewById(id);
      if (tvTabBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view that is not a RelativeLayout.
      return new ItemTabBinding((RelativeLayout) rootView, tvSelectedLine, tvTabBadge, tvTabTitle);
    }
    // id holds whichever lookup failed; it is resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
