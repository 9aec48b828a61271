/*
 * Binds the dialog_fx_window layout to a CardView, an ImageView and four TextViews: closeFullTime,
 * conModel, openFullTime and tvName. inflate builds the view tree and passes it to bind. bind
 * checks each id in turn and either builds an instance holding all six views or throws, naming the
 * first id it could not resolve. Once built, the object only exposes the views; it keeps no other
 * state.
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

/**
 * Each instance is tied to one inflated tree. Binding the same root twice yields two wrappers
 * around the same views.
 */
public final class DialogFxWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView closeFullTime;

  @NonNull
  public final TextView conModel;

  @NonNull
  public final TextView openFullTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private DialogFxWindowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull TextView closeFullTime, @NonNull TextView conModel,
      @NonNull TextView openFullTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.closeFullTime = closeFullTime;
    this.conModel = conModel;
    this.openFullTime = openFullTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, then attaches it separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fx_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The order is cardView, close, closeFullTime, conModel, openFullTime, tvName. With conModel
    // absent, three views are found, id is left at R.id.conModel, and openFullTime and tvName are
    // never searched.
    missingId: {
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

      id = R.id.closeFullTime;
      TextView closeFullTime = rootView.findViewById(id);
      if (closeFullTime == null) {
        break missingId;
      }

      id = R.id.conModel;
      TextView conModel = rootView.findViewById(id);
      if (conModel == null) {
        break missingId;
      }

      id = R.id.openFullTime;
      TextView openFullTime = rootView.findViewById(id);
      if (openFullTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // children were found.
      return new DialogFxWindowBinding((RelativeLayout) rootView, cardView, close, closeFullTime,
          conModel, openFullTime, tvName);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
