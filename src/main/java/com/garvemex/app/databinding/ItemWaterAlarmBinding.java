/*
 * Maps the item_water_alarm layout to fields: three TextViews found by ID and a linearBg field.
 * bind fills linearBg with the root itself rather than a searched child, so only the three text
 * views can be reported missing. inflate creates the tree and defers to bind, which either returns
 * a fully populated binding or throws.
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

public final class ItemWaterAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keepTime;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  private ItemWaterAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView keepTime,
      @NonNull LinearLayout linearBg, @NonNull TextView name, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.keepTime = keepTime;
    this.linearBg = linearBg;
    this.name = name;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching is done by the addView that follows,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterAlarmBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // id tracks the lookup in progress. A break leaves it set to keepTime, name or startTime,
    // whichever was found null first.
    missingId: {
      id = R.id.keepTime;
      TextView keepTime = rootView.findViewById(id);
      if (keepTime == null) {
        break missingId;
      }

      // No lookup is made for linearBg: it is the root cast to LinearLayout, so it cannot be
      // missing and id is not updated for it.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts throw ClassCastException
      // if the root is not a LinearLayout.
      return new ItemWaterAlarmBinding((LinearLayout) rootView, keepTime, linearBg, name,
          startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
