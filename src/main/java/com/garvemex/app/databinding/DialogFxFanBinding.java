/*
 * Wraps the dialog_fx_fan layout in one object that holds direct references to its eleven required
 * child views plus the root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and either returns a filled-in instance or throws,
 * naming the first child it could not find. Callers show the tree through getRoot and work with
 * the public fields, none of which can be reassigned after construction.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogFxFanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airVelocity;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView defrostingTime;

  @NonNull
  public final TextView funNum;

  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final TextView minVol;

  @NonNull
  public final TextView ratedCurrent;

  @NonNull
  public final TextView tvName;

  private DialogFxFanBinding(@NonNull RelativeLayout rootView, @NonNull TextView airVelocity,
      @NonNull CardView cardView, @NonNull ImageView close, @NonNull TextView defrostingTime,
      @NonNull TextView funNum, @NonNull LinearLayout linearNo1, @NonNull LinearLayout linearNo2,
      @NonNull LinearLayout linearNo3, @NonNull TextView minVol, @NonNull TextView ratedCurrent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.airVelocity = airVelocity;
    this.cardView = cardView;
    this.close = close;
    this.defrostingTime = defrostingTime;
    this.funNum = funNum;
    this.linearNo1 = linearNo1;
    this.linearNo2 = linearNo2;
    this.linearNo3 = linearNo3;
    this.minVol = minVol;
    this.ratedCurrent = ratedCurrent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for that container type. Attaching is
    // never done by the inflater here; it is left to the step below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.dialog_fx_fan, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first null. If linearNo2 is absent,
   * airVelocity through linearNo1 are found, the block exits with id equal to R.id.linearNo2, and
   * minVol, ratedCurrent and tvName are never looked up.
   */
  @NonNull
  public static DialogFxFanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // Leaving this labeled block by break skips the return, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.airVelocity;
      TextView airVelocity = rootView.findViewById(id);
      if (airVelocity == null) {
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

      id = R.id.defrostingTime;
      TextView defrostingTime = rootView.findViewById(id);
      if (defrostingTime == null) {
        break missingId;
      }

      id = R.id.funNum;
      TextView funNum = rootView.findViewById(id);
      if (funNum == null) {
        break missingId;
      }

      id = R.id.linearNo1;
      LinearLayout linearNo1 = rootView.findViewById(id);
      if (linearNo1 == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      id = R.id.linearNo3;
      LinearLayout linearNo3 = rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.minVol;
      TextView minVol = rootView.findViewById(id);
      if (minVol == null) {
        break missingId;
      }

      id = R.id.ratedCurrent;
      TextView ratedCurrent = rootView.findViewById(id);
      if (ratedCurrent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new DialogFxFanBinding((RelativeLayout) rootView, airVelocity, cardView, close,
          defrostingTime, funNum, linearNo1, linearNo2, linearNo3, minVol, ratedCurrent, tvName);
    }
    // id still holds the lookup that failed, so the message names that view in the form
    // "com.garvemex.app:id/funNum".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing instead of returning null, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
