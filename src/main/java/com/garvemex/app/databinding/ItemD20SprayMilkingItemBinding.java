/*
 * Binds the views of the item_d20_spray_milking_item layout to final fields, using the same flow
 * as the other item bindings. Either inflate overload ends in bind, which verifies each child ID
 * in order and throws on the first one absent. The root itself is stored as lineBg. startTime and
 * stopTime are typed as plain TextView here.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemD20SprayMilkingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Id;

  @NonNull
  public final ImageView flag;

  /**
   * Not looked up by ID; bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lineBg;

  /**
   * Typed as TextView, while ItemD20SprayItemBinding binds the same startTime and stopTime IDs as
   * EditTextBase, so code shared by both items must handle both types.
   */
  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final EditTextBase temOffset;

  /**
   * Called only from bind after every lookup has produced a non-null view.
   */
  private ItemD20SprayMilkingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull ImageView flag, @NonNull LinearLayout lineBg, @NonNull TextView startTime,
      @NonNull TextView stopTime, @NonNull EditTextBase temOffset) {
    this.rootView = rootView;
    this.Id = Id;
    this.flag = flag;
    this.lineBg = lineBg;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.temOffset = temOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemD20SprayMilkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the root is added to it only when
   * attachToParent is true; in that case the parent must not be null.
   */
  @NonNull
  public static ItemD20SprayMilkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_d20_spray_milking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null result exits the labelled block. A layout
   * lacking temOffset, for example, passes the four earlier lookups and reports R.id.temOffset.
   */
  @NonNull
  public static ItemD20SprayMilkingItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Id;
      TextView Id = rootView.findViewById(id);
      if (Id == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps R.id.flag across this step, which cannot
      // fail.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      TextView stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.temOffset;
      EditTextBase temOffset = rootView.findViewById(id);
      if (temOffset == null) {
        break missingId;
      }

      // ClassCastException is thrown here, or at the lineBg cast above, if the layout's top
      // element is not a LinearLayout.
      return new ItemD20SprayMilkingItemBinding((LinearLayout) rootView, Id, flag, lineBg,
          startTime, stopTime, temOffset);
    }
    // Only a break reaches this point, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
