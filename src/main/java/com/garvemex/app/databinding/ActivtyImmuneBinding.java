/*
 * Binds the activty_immune layout, which has a LinearLayout root, exposing the views
 * frameLayout_farm, relative1 and a SmartTableTool table. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds the three views by ID in that order. It either builds a
 * fully populated binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class ActivtyImmuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutFarm;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final SmartTableTool table;

  /**
   * Private, so instances come only from bind, which passes non-null views.
   */
  private ActivtyImmuneBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayoutFarm,
      @NonNull RelativeLayout relative1, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.frameLayoutFarm = frameLayoutFarm;
    this.relative1 = relative1;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyImmuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyImmuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that a given parent only supplies LayoutParams; a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activty_immune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyImmuneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves the missing view's
    // ID for the error message.
    missingId: {
      id = R.id.frameLayout_farm;
      FrameLayout frameLayoutFarm = rootView.findViewById(id);
      if (frameLayoutFarm == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.table;
      // If the view with ID table is not a SmartTableTool, this assignment throws
      // ClassCastException rather than taking the missing-view path.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivtyImmuneBinding((LinearLayout) rootView, frameLayoutFarm, relative1, table);
    }
    // getResourceName converts the integer ID into a name of the form package:id/relative1 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
