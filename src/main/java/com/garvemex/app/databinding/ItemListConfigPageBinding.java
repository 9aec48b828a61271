/*
 * Wraps the item_list_config_page layout as a ViewBinding. inflate turns the layout into views and
 * hands the root to bind, which looks up the four child views by ID and stores them in final
 * fields. A missing child makes bind throw before any object exists, so every instance holds
 * non-null references. getRoot returns the RelativeLayout that was inflated or passed in.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemListConfigPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView list;

  @NonNull
  public final TextView tv;

  private ItemListConfigPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView button,
      @NonNull ImageView icon, @NonNull ImageView list, @NonNull TextView tv) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.list = list;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConfigPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConfigPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_list_config_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConfigPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if button is found but icon is not, id holds R.id.icon at the break. The message
    // then names the icon entry, and the lookups for list and tv never run.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemListConfigPageBinding((RelativeLayout) rootView, button, icon, list, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
