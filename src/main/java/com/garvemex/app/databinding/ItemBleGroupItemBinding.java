/*
 * Binds the item_ble_group_item layout, a LinearLayout root with content and startWeight
 * TextViews, an EditText named weight, and an I18nUnitTextView named level. Either inflate
 * overload or a direct call ends in bind. bind resolves the four children in a fixed order and
 * builds the holder only when all of them are present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemBleGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final I18nUnitTextView level;

  @NonNull
  public final TextView startWeight;

  @NonNull
  public final EditText weight;

  private ItemBleGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull I18nUnitTextView level, @NonNull TextView startWeight, @NonNull EditText weight) {
    this.rootView = rootView;
    this.content = content;
    this.level = level;
    this.startWeight = startWeight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the right layout params. Attaching happens below only when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ble_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.level;
      // The view with the level ID must be an I18nUnitTextView or a subclass. A plain TextView
      // there makes this assignment throw ClassCastException.
      I18nUnitTextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.startWeight;
      TextView startWeight = rootView.findViewById(id);
      if (startWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      // The assignment throws ClassCastException if the view with this ID is not an EditText.
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBleGroupItemBinding((LinearLayout) rootView, content, level, startWeight,
          weight);
    }
    // If content and level are found but startWeight is missing, id is R.id.startWeight and the
    // message names it; weight is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
