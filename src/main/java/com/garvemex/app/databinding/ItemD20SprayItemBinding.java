/*
 * Binds the views of the item_d20_spray_item layout to final fields. Either inflate overload leads
 * to bind, which checks each child ID in turn and throws a NullPointerException on the first one
 * missing. The root view is also stored as lineBg, so that field needs no lookup and can never be
 * the reported missing view.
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

public final class ItemD20SprayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Id;

  @NonNull
  public final ImageView flag;

  /**
   * Same object as the view returned by getRoot, so a background or visibility change on it
   * applies to the whole item.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final EditTextBase startTime;

  @NonNull
  public final EditTextBase stopTime;

  @NonNull
  public final EditTextBase temOffset;

  /**
   * Private; bind is the only caller and supplies the root twice, once as rootView and once as
   * lineBg.
   */
  private ItemD20SprayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Id,
      @NonNull ImageView flag, @NonNull LinearLayout lineBg, @NonNull EditTextBase startTime,
      @NonNull EditTextBase stopTime, @NonNull EditTextBase temOffset) {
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
  public static ItemD20SprayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls addView on
   * the parent.
   */
  @NonNull
  public static ItemD20SprayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_d20_spray_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only five IDs are checked, because lineBg is taken from the root itself. For example, a layout
   * without stopTime passes Id, flag and startTime, then leaves with id set to R.id.stopTime.
   */
  @NonNull
  public static ItemD20SprayItemBinding bind(@NonNull View rootView) {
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

      // No lookup happens here, so id still holds R.id.flag; that is harmless because this step
      // cannot break out of the block.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.startTime;
      EditTextBase startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      EditTextBase stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.temOffset;
      EditTextBase temOffset = rootView.findViewById(id);
      if (temOffset == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, here and for lineBg above; a root of another type
      // throws ClassCastException at the earlier cast.
      return new ItemD20SprayItemBinding((LinearLayout) rootView, Id, flag, lineBg, startTime,
          stopTime, temOffset);
    }
    // The message names only the first missing view, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
