/*
 * Connects the view_approval_status_submitter layout to code by finding four card views and one
 * text view under a LinearLayout root. inflate produces the root and delegates to bind. bind
 * checks the five ids one by one and builds the holder only when all are present, so every public
 * field refers to a found view for the holder's life. Nothing here reads or changes those views;
 * callers do that through the fields.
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

public final class ViewApprovalStatusSubmitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final CardView cardViewRevocation;

  @NonNull
  public final CardView cardViewSubmitter;

  @NonNull
  public final CardView cardViewUpData;

  @NonNull
  public final TextView revocation;

  /**
   * Private, so instances come only from bind, the one place that checks that each argument was
   * found.
   */
  private ViewApprovalStatusSubmitterBinding(@NonNull final LinearLayout rootView,
      @NonNull final CardView cardViewDelete, @NonNull final CardView cardViewRevocation,
      @NonNull final CardView cardViewSubmitter, @NonNull final CardView cardViewUpData,
      @NonNull final TextView revocation) {
    this.rootView = rootView;
    this.cardViewDelete = cardViewDelete;
    this.cardViewRevocation = cardViewRevocation;
    this.cardViewSubmitter = cardViewSubmitter;
    this.cardViewUpData = cardViewUpData;
    this.revocation = revocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApprovalStatusSubmitterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApprovalStatusSubmitterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the layout's
    // own LinearLayout rather than parent; attachToParent true with a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.view_approval_status_submitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApprovalStatusSubmitterBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Checks run from cardViewDelete to revocation. A layout lacking both cardViewUpData and
      // revocation reports cardViewUpData, because the block is left at the first miss.
      id = R.id.cardViewDelete;
      final CardView cardViewDelete = (CardView) rootView.findViewById(id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.cardViewRevocation;
      final CardView cardViewRevocation = (CardView) rootView.findViewById(id);
      if (cardViewRevocation == null) {
        break missingId;
      }

      id = R.id.cardViewSubmitter;
      final CardView cardViewSubmitter = (CardView) rootView.findViewById(id);
      if (cardViewSubmitter == null) {
        break missingId;
      }

      id = R.id.cardViewUpData;
      final CardView cardViewUpData = (CardView) rootView.findViewById(id);
      if (cardViewUpData == null) {
        break missingId;
      }

      id = R.id.revocation;
      final TextView revocation = (TextView) rootView.findViewById(id);
      if (revocation == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout or a subclass; otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new ViewApprovalStatusSubmitterBinding((LinearLayout) rootView, cardViewDelete,
          cardViewRevocation, cardViewSubmitter, cardViewUpData, revocation);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.garvemex.app:id/cardViewDelete, so the message says which view the layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
