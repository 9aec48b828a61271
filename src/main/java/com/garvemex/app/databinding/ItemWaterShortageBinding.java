/*
 * Maps the item_water_shortage layout to fields: two TextViews for times, an ImageView, a
 * TextView, an EditTextBase, and lineBg, which is the root LinearLayout itself. inflate creates
 * the tree and calls bind. bind checks the five searched views in a fixed order and throws on the
 * first missing one. A returned instance therefore holds non-null references to all six views.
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

public final class ItemWaterShortageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView id;

  /**
   * Points at the same view as rootView, because bind uses the root for both.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final EditTextBase minWaterDischarge;

  @NonNull
  public final TextView startTime;

  private ItemWaterShortageBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull ImageView flag, @NonNull TextView id, @NonNull LinearLayout lineBg,
      @NonNull EditTextBase minWaterDischarge, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flag = flag;
    this.id = id;
    this.lineBg = lineBg;
    this.minWaterDischarge = minWaterDischarge;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterShortageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterShortageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_water_shortage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterShortageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run as endTime, flag, id, minWaterDischarge, startTime. If flag and startTime are
    // both absent, flag is reported, since the block is left at the first null.
    missingId: {
      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because id is the int holding the ID currently being searched.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // Taken from the root without a search, so no ID is assigned to id for it and it cannot be
      // the reported view.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.minWaterDischarge;
      EditTextBase minWaterDischarge = rootView.findViewById(id);
      if (minWaterDischarge == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Both root casts require a LinearLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new ItemWaterShortageBinding((LinearLayout) rootView, endTime, flag, id_, lineBg,
          minWaterDischarge, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
