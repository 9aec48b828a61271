/*
 * Binds the dialog_xk_index layout to a cardView and an ImageView named close under a
 * RelativeLayout root. inflate produces the view tree and passes it to bind, which returns an
 * instance only when both ids resolve and otherwise throws naming the missing one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogXkIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  private DialogXkIndexBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXkIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXkIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xk_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXkIndexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // cardView is checked first, so if both views are missing the message names cardView, not
      // close.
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

      return new DialogXkIndexBinding((RelativeLayout) rootView, cardView, close);
    }
    // For example, with cardView found and close absent, id is R.id.close and the exception text
    // is "Missing required view with ID: " followed by a resource name ending in "id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
