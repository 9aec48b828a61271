/*
 * Inflates or wraps the item_k_timer layout and keeps typed references to its child views, so
 * callers do not repeat lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when every child is found; otherwise it
 * throws with the missing id's resource name. The root must be a LinearLayout, and it also fills
 * the line field, so line and getRoot return the same object.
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

public final class ItemKTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase delayTime;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView offHumidity;

  @NonNull
  public final TextView onHumidity;

  @NonNull
  public final TextView tvId;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * before calling it.
   */
  private ItemKTimerBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase delayTime,
      @NonNull ImageView flag, @NonNull LinearLayout line, @NonNull TextView offHumidity,
      @NonNull TextView onHumidity, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.delayTime = delayTime;
    this.flag = flag;
    this.line = line;
    this.offHumidity = offHumidity;
    this.onHumidity = onHumidity;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
    // something adds the root to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies LayoutParams for the root. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_k_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKTimerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.delayTime;
      EditTextBase delayTime = rootView.findViewById(id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // No lookup here: line is the root view itself, cast like the root given to the constructor.
      // A root that is not a LinearLayout therefore fails with ClassCastException at this point,
      // before the remaining lookups run.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.offHumidity;
      TextView offHumidity = rootView.findViewById(id);
      if (offHumidity == null) {
        break missingId;
      }

      id = R.id.onHumidity;
      TextView onHumidity = rootView.findViewById(id);
      if (onHumidity == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      return new ItemKTimerBinding((LinearLayout) rootView, delayTime, flag, line, offHumidity,
          onHumidity, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
