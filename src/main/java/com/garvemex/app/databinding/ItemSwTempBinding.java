/*
 * Inflates item_sw_temp and binds its LinearLayout root plus seven descendants to final fields.
 * Four of them use the project's EditTextBase type; the others are a RelativeLayout, an ImageView
 * and a plain View. Both inflate overloads end in bind, which resolves ids in a fixed order, sets
 * the current id before each lookup and throws naming the first one that is missing. Fields are
 * final and set once, so a binding refers only to the tree it was bound from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemSwTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout container bound separately from deleteImv, so each can be configured on its
   * own.
   */
  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final ImageView deleteImv;

  @NonNull
  public final EditTextBase highVal;

  @NonNull
  public final View line;

  @NonNull
  public final EditTextBase lowVal;

  @NonNull
  public final EditTextBase startDayAge;

  @NonNull
  public final EditTextBase tarValue;

  /**
   * Parameter order matters here. highVal, lowVal, startDayAge and tarValue share the EditTextBase
   * type, so swapping two arguments would compile and bind the wrong fields.
   */
  private ItemSwTempBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout delete,
      @NonNull ImageView deleteImv, @NonNull EditTextBase highVal, @NonNull View line,
      @NonNull EditTextBase lowVal, @NonNull EditTextBase startDayAge,
      @NonNull EditTextBase tarValue) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteImv = deleteImv;
    this.highVal = highVal;
    this.line = line;
    this.lowVal = lowVal;
    this.startDayAge = startDayAge;
    this.tarValue = tarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent and attaching from addView below; if attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_sw_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwTempBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the exception path, with id left at the
    // failing resource id.
    missingId: {
      id = R.id.delete;
      RelativeLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteImv;
      ImageView deleteImv = rootView.findViewById(id);
      if (deleteImv == null) {
        break missingId;
      }

      id = R.id.highVal;
      EditTextBase highVal = rootView.findViewById(id);
      if (highVal == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so any view type under this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lowVal;
      EditTextBase lowVal = rootView.findViewById(id);
      if (lowVal == null) {
        break missingId;
      }

      id = R.id.startDayAge;
      EditTextBase startDayAge = rootView.findViewById(id);
      if (startDayAge == null) {
        break missingId;
      }

      id = R.id.tarValue;
      EditTextBase tarValue = rootView.findViewById(id);
      if (tarValue == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; getRoot returns this same cast reference.
      return new ItemSwTempBinding((LinearLayout) rootView, delete, deleteImv, highVal, line,
          lowVal, startDayAge, tarValue);
    }
    // Resolves the failing id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
