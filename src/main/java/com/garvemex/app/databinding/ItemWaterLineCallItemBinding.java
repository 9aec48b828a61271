/*
 * Gives typed access to the item_water_line_call_item layout: three TextViews found by ID plus a
 * lineBg field. bind fills lineBg with the root itself. inflate produces the view tree and
 * delegates to bind. bind throws on the first text view it cannot find, reporting that view's
 * resource name.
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

public final class ItemWaterLineCallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name Id starts with a capital, matching the R.id.Id lookup in bind.
   */
  @NonNull
  public final TextView Id;

  @NonNull
  public final TextView column;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView tier;

  @NonNull
  public final TextView type;

  private ItemWaterLineCallItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull TextView column, @NonNull LinearLayout lineBg, @NonNull TextView tier,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.Id = Id;
    this.column = column;
    this.lineBg = lineBg;
    this.tier = tier;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterLineCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterLineCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_line_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterLineCallItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run as Id, column, tier, type. A null at any of them exits the block with id set to
    // that view's ID.
    missingId: {
      id = R.id.Id;
      TextView Id = rootView.findViewById(id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = rootView.findViewById(id);
      if (column == null) {
        break missingId;
      }

      // lineBg needs no search: the root is used directly, so a missing lineBg can never be
      // reported.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.tier;
      TextView tier = rootView.findViewById(id);
      if (tier == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown before any binding exists.
      return new ItemWaterLineCallItemBinding((LinearLayout) rootView, Id, column, lineBg, tier,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
