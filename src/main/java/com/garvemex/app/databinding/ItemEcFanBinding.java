/*
 * Binds the item_ec_fan layout, whose LinearLayout root holds four TextViews and a LinearLayout
 * called lineBg. inflate produces the tree and hands its root to bind. bind resolves all five
 * children by ID, in field order, and returns a holder of final references, or throws a
 * NullPointerException naming the first ID it could not resolve.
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

public final class ItemEcFanBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView current;

  @NonNull public final TextView fanId;

  /**
   * Found by R.id.lineBg through findViewById, which also matches rootView itself if the root
   * carries that ID. Its absence makes bind throw.
   */
  @NonNull public final LinearLayout lineBg;

  @NonNull public final TextView power;

  @NonNull public final TextView vol;

  private ItemEcFanBinding(@NonNull LinearLayout rootView, @NonNull TextView current,
      @NonNull TextView fanId, @NonNull LinearLayout lineBg, @NonNull TextView power,
      @NonNull TextView vol) {
    this.rootView = rootView;
    this.current = current;
    this.fanId = fanId;
    this.lineBg = lineBg;
    this.power = power;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Passing true here would make inflate return
    // the parent instead of the item's root.
    View root = inflater.inflate(R.layout.item_ec_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcFanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fanId;
      TextView fanId = (TextView) rootView.findViewById(id);
      if (fanId == null) {
        break missingId;
      }

      id = R.id.lineBg;
      LinearLayout lineBg = (LinearLayout) rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = (TextView) rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = (TextView) rootView.findViewById(id);
      if (vol == null) {
        break missingId;
      }

      // Arguments are positional. current, fanId, power and vol are all TextViews, so their order
      // must match the constructor's or fields silently receive the wrong views.
      return new ItemEcFanBinding((LinearLayout) rootView, current, fanId, lineBg, power, vol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
