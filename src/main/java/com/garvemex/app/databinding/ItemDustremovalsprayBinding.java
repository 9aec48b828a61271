/*
 * Binds the item_dustremovalspray layout: a LinearLayout root with ten required children, namely
 * five EditTextBase fields, four TextViews and one nested LinearLayout. Either inflate overload
 * builds the tree and forwards its root to bind. bind searches for the ten IDs in the order the
 * fields are declared, stops at the first absent one and throws with that ID's resource name;
 * otherwise it passes all references to the private constructor. The resulting object only holds
 * view references and adds no behaviour of its own.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemDustremovalsprayBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout line1;

  @NonNull public final EditTextBase minOffset;

  @NonNull public final TextView offTime;

  @NonNull public final TextView onTime;

  @NonNull public final EditTextBase openPm25;

  @NonNull public final EditTextBase openTime;

  @NonNull public final EditTextBase stopPm25;

  @NonNull public final EditTextBase stopTime;

  @NonNull public final TextView sumTitle;

  @NonNull public final TextView tvHxWd;

  /**
   * Takes eleven views positionally. Five share the EditTextBase type, so a reordering that swaps,
   * say, openPm25 and stopPm25 compiles yet binds the wrong inputs.
   */
  private ItemDustremovalsprayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line1, @NonNull EditTextBase minOffset, @NonNull TextView offTime,
      @NonNull TextView onTime, @NonNull EditTextBase openPm25, @NonNull EditTextBase openTime,
      @NonNull EditTextBase stopPm25, @NonNull EditTextBase stopTime, @NonNull TextView sumTitle,
      @NonNull TextView tvHxWd) {
    this.rootView = rootView;
    this.line1 = line1;
    this.minOffset = minOffset;
    this.offTime = offTime;
    this.onTime = onTime;
    this.openPm25 = openPm25;
    this.openTime = openTime;
    this.stopPm25 = stopPm25;
    this.stopTime = stopTime;
    this.sumTitle = sumTitle;
    this.tvHxWd = tvHxWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDustremovalsprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDustremovalsprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false here.
    // Attachment, when requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_dustremovalspray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDustremovalsprayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Example: if everything up to openTime is present but stopPm25 is absent, id is R.id.stopPm25
    // at the break, and stopTime, sum_title and tv_hx_wd are never searched.
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.minOffset;
      EditTextBase minOffset = (EditTextBase) rootView.findViewById(id);
      if (minOffset == null) {
        break missingId;
      }

      id = R.id.offTime;
      TextView offTime = (TextView) rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onTime;
      TextView onTime = (TextView) rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.openPm25;
      EditTextBase openPm25 = (EditTextBase) rootView.findViewById(id);
      if (openPm25 == null) {
        break missingId;
      }

      id = R.id.openTime;
      EditTextBase openTime = (EditTextBase) rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.stopPm25;
      EditTextBase stopPm25 = (EditTextBase) rootView.findViewById(id);
      if (stopPm25 == null) {
        break missingId;
      }

      id = R.id.stopTime;
      EditTextBase stopTime = (EditTextBase) rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.sum_title;
      TextView sumTitle = (TextView) rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // The resource name tv_hx_wd differs in form from the field tvHxWd; the lookup uses the
      // resource name.
      id = R.id.tv_hx_wd;
      TextView tvHxWd = (TextView) rootView.findViewById(id);
      if (tvHxWd == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root cast still needs the layout's
      // root to be a LinearLayout.
      return new ItemDustremovalsprayBinding((LinearLayout) rootView, line1, minOffset, offTime,
          onTime, openPm25, openTime, stopPm25, stopTime, sumTitle, tvHxWd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
