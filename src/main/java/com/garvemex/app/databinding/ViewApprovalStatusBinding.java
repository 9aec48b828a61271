/*
 * Connects the view_approval_status layout, rooted in a plain LinearLayout, to code: two card
 * views and two text views are found by id and held as public final fields. inflate and bind share
 * one path, so a holder from either has been checked for all four children. The cast of the root
 * to LinearLayout fails with ClassCastException if the layout's root has another type.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewApprovalStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final CardView cardViewPass;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView reject;

  private ViewApprovalStatusBinding(@NonNull final LinearLayout rootView,
      @NonNull final CardView cardReject, @NonNull final CardView cardViewPass,
      @NonNull final TextView pass, @NonNull final TextView reject) {
    this.rootView = rootView;
    this.cardReject = cardReject;
    this.cardViewPass = cardViewPass;
    this.pass = pass;
    this.reject = reject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApprovalStatusBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApprovalStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and that root is the view bind searches for the ids.
    final View root = inflater.inflate(R.layout.view_approval_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApprovalStatusBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cardReject;
      final CardView cardReject = (CardView) rootView.findViewById(id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.cardViewPass;
      final CardView cardViewPass = (CardView) rootView.findViewById(id);
      if (cardViewPass == null) {
        break missingId;
      }

      id = R.id.pass;
      final TextView pass = (TextView) rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      // reject is looked up last; with several children absent, the exception names the earliest
      // absent one in the order cardReject, cardViewPass, pass, reject.
      id = R.id.reject;
      final TextView reject = (TextView) rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      // No field keeps the root under its own id here, so callers reach it only through getRoot.
      return new ViewApprovalStatusBinding((LinearLayout) rootView, cardReject, cardViewPass, pass,
          reject);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
