/*
 * Binds the dialog_heat_recovery layout to seven required children: two TextViews, three
 * ImageViews and one CardView. The ImageViews are bypassValveFlag, close and preheatFlag. inflate
 * builds the view tree and calls bind. bind finds each child by id in a fixed order and returns
 * one object holding them all, or throws a NullPointerException naming the first child it could
 * not find. Callers display the tree through getRoot and work with the fields directly.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogHeatRecoveryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airVelocity;

  /**
   * bypassValveFlag, close and preheatFlag are all ImageView. The layout must declare an ImageView
   * or subclass under each of these ids, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView bypassValveFlag;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView funNum;

  @NonNull
  public final ImageView preheatFlag;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only once all seven views are found, so no field is ever null.
   */
  private DialogHeatRecoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airVelocity, @NonNull ImageView bypassValveFlag,
      @NonNull CardView cardView, @NonNull ImageView close, @NonNull TextView funNum,
      @NonNull ImageView preheatFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.airVelocity = airVelocity;
    this.bypassValveFlag = bypassValveFlag;
    this.cardView = cardView;
    this.close = close;
    this.funNum = funNum;
    this.preheatFlag = preheatFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeatRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent. The caller must place getRoot in a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeatRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens on the next line, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_heat_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeatRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The order is airVelocity, bypassValveFlag, cardView, close, funNum, preheatFlag, tvName. If
    // preheatFlag is absent, the first five are found, id is left at R.id.preheatFlag, and tvName
    // is skipped.
    missingId: {
      id = R.id.airVelocity;
      TextView airVelocity = rootView.findViewById(id);
      if (airVelocity == null) {
        break missingId;
      }

      id = R.id.bypassValveFlag;
      ImageView bypassValveFlag = rootView.findViewById(id);
      if (bypassValveFlag == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.funNum;
      TextView funNum = rootView.findViewById(id);
      if (funNum == null) {
        break missingId;
      }

      id = R.id.preheatFlag;
      ImageView preheatFlag = rootView.findViewById(id);
      if (preheatFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout throws ClassCastException here, even with every
      // child present.
      return new DialogHeatRecoveryBinding((RelativeLayout) rootView, airVelocity, bypassValveFlag,
          cardView, close, funNum, preheatFlag, tvName);
    }
    // id is the lookup that returned null, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
