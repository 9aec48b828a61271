/*
 * Wraps the item_list_configtitle layout as a ViewBinding. inflate feeds the inflated root to
 * bind, which collects the child views into final fields or throws if one is missing.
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

public final class ItemListConfigtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView title;

  private ItemListConfigtitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.linearBg = linearBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConfigtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConfigtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_configtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConfigtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast without an ID lookup. A root that is not a LinearLayout therefore fails
      // here with a ClassCastException rather than with the missing-view message.
      LinearLayout linearBg = (LinearLayout) rootView;

      // title is the only lookup, so any break leaves id at R.id.title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemListConfigtitleBinding((LinearLayout) rootView, linearBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
