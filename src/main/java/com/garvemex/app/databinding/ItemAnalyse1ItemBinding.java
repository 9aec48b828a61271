/*
 * Binds the item_analyse1_item layout to a holder with an ImageView, icon, and two TextViews,
 * title and xian. inflate creates the tree without attaching, optionally adds it to parent, and
 * passes the root to bind, which checks icon, title and xian in that order.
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

public final class ItemAnalyse1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xian;

  private ItemAnalyse1ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView xian) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyse1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyse1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analyse1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyse1ItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below can name the view that failed. For
    // example, a layout missing only xian reports the xian resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // Returned only when all three lookups are non-null, so the @NonNull fields hold real views.
      return new ItemAnalyse1ItemBinding((LinearLayout) rootView, icon, title, xian);
    }
    // getResourceName turns the int ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
