/*
 * Holds the two EditTextBase fields, addTime and temPOffset, of the item_fan_k layout under a
 * LinearLayout root. inflate builds the tree, and bind checks addTime, then temPOffset, returning
 * a holder only when both exist.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemFanKBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final EditTextBase addTime;

  @NonNull public final EditTextBase temPOffset;

  private ItemFanKBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase addTime,
      @NonNull EditTextBase temPOffset) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.temPOffset = temPOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanKBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Called with attachToParent true and a null parent, this inflates successfully but then fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_fan_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanKBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addTime;
      EditTextBase addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.temPOffset;
      EditTextBase temPOffset = rootView.findViewById(id);
      if (temPOffset == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class makes this cast throw
      // ClassCastException after both lookups have passed.
      return new ItemFanKBinding((LinearLayout) rootView, addTime, temPOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
