/*
 * Gives typed access to five views of the dialog_fx_ecfan layout: a CardView, an ImageView and
 * three TextViews under a RelativeLayout root. Either inflate overload inflates the layout and
 * passes its root to bind. bind checks each id in turn and throws a NullPointerException naming
 * the first missing one. getRoot returns the root for showing or attaching.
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

public final class DialogFxEcfanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView conModel;

  @NonNull
  public final TextView portId;

  @NonNull
  public final TextView tvName;

  private DialogFxEcfanBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull TextView conModel, @NonNull TextView portId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.conModel = conModel;
    this.portId = portId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxEcfanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxEcfanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below, so inflate returns this layout's
    // root, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fx_ecfan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxEcfanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the labeled block with its id for the error below.
    int id;
    missingId: {
      // Checked in a fixed order, so with cardView and portId both missing the message names
      // cardView.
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

      id = R.id.conModel;
      TextView conModel = rootView.findViewById(id);
      if (conModel == null) {
        break missingId;
      }

      id = R.id.portId;
      TextView portId = rootView.findViewById(id);
      if (portId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new DialogFxEcfanBinding((RelativeLayout) rootView, cardView, close, conModel, portId,
          tvName);
    }
    // Reached only by a break, where id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
