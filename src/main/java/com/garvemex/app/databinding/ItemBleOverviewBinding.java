/*
 * Binds the item_ble_overview layout. Unlike most item layouts here, its root is a RelativeLayout,
 * holding a delete ImageView and level and wight TextViews. Both inflate overloads end in bind,
 * which resolves the three children and keeps them with the root in final fields. getRoot returns
 * the RelativeLayout type.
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

public final class ItemBleOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView wight;

  private ItemBleOverviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView level, @NonNull TextView wight) {
    this.rootView = rootView;
    this.delete = delete;
    this.level = level;
    this.wight = wight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The addView below attaches when asked, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_ble_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.delete;
      // The assignment throws ClassCastException if the view with this ID is not an ImageView.
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.wight;
      TextView wight = rootView.findViewById(id);
      if (wight == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; a LinearLayout root here would fail this cast.
      return new ItemBleOverviewBinding((RelativeLayout) rootView, delete, level, wight);
    }
    // The checks go delete, level, wight. If only wight is absent, id is R.id.wight and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
