/*
 * Gives typed access to the children of the view_yc_signature layout. inflate builds the tree, and
 * bind resolves the six required children under a LinearLayout root, returning one holder whose
 * fields never change. Binding fails fast, naming the first missing child ID, rather than leaving
 * a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewYcSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardViewSig;

  @NonNull
  public final CardView cardViewSig1;

  @NonNull
  public final ImageView farmSignFile;

  /**
   * Bound from the resource ID tv_sum; the field name is its camel-case form.
   */
  @NonNull
  public final TextView tvSum;

  @NonNull
  public final ImageView userSignFile;

  private ViewYcSignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull CardView cardViewSig, @NonNull CardView cardViewSig1,
      @NonNull ImageView farmSignFile, @NonNull TextView tvSum, @NonNull ImageView userSignFile) {
    this.rootView = rootView;
    this.button = button;
    this.cardViewSig = cardViewSig;
    this.cardViewSig1 = cardViewSig1;
    this.farmSignFile = farmSignFile;
    this.tvSum = tvSum;
    this.userSignFile = userSignFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYcSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the root is
    // not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYcSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_yc_signature, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added only after
      // inflation so that inflate above returns the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYcSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each null check jump straight to the error path below, while id keeps
    // the ID of the view that was not found.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardViewSig;
      CardView cardViewSig = rootView.findViewById(id);
      if (cardViewSig == null) {
        break missingId;
      }

      id = R.id.cardViewSig1;
      CardView cardViewSig1 = rootView.findViewById(id);
      if (cardViewSig1 == null) {
        break missingId;
      }

      id = R.id.farmSignFile;
      ImageView farmSignFile = rootView.findViewById(id);
      if (farmSignFile == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.userSignFile;
      ImageView userSignFile = rootView.findViewById(id);
      if (userSignFile == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind receives a tree whose root is not a
      // LinearLayout.
      return new ViewYcSignatureBinding((LinearLayout) rootView, button, cardViewSig, cardViewSig1,
          farmSignFile, tvSum, userSignFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the resource name of the missing ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
