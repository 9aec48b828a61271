/*
 * Binds the fragment_approve_content layout, whose LinearLayout root holds three CardViews, an
 * inner LinearLayout and three TextViews. inflate passes the inflated root to bind, which finds
 * the seven views in a fixed order and builds the binding only when none is missing. Otherwise it
 * throws a NullPointerException whose message holds the resource name of the first absent id.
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

public final class FragmentApproveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final CardView cardViewPass;

  @NonNull
  public final CardView cardViewRevocation;

  /**
   * Unlike the root, this LinearLayout is found by the id line through findViewById, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView revocation;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
  private FragmentApproveContentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardReject, @NonNull CardView cardViewPass,
      @NonNull CardView cardViewRevocation, @NonNull LinearLayout line, @NonNull TextView pass,
      @NonNull TextView reject, @NonNull TextView revocation) {
    this.rootView = rootView;
    this.cardReject = cardReject;
    this.cardViewPass = cardViewPass;
    this.cardViewRevocation = cardViewRevocation;
    this.line = line;
    this.pass = pass;
    this.reject = reject;
    this.revocation = revocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only gives layout params; with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_approve_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveContentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // Cards are searched before the texts, so if cardReject and pass are both absent, cardReject
      // is reported.
      id = R.id.cardReject;
      CardView cardReject = (CardView) rootView.findViewById(id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.cardViewPass;
      CardView cardViewPass = (CardView) rootView.findViewById(id);
      if (cardViewPass == null) {
        break missingId;
      }

      id = R.id.cardViewRevocation;
      CardView cardViewRevocation = (CardView) rootView.findViewById(id);
      if (cardViewRevocation == null) {
        break missingId;
      }

      // Searched by its own id; a view under line that is not a LinearLayout throws
      // ClassCastException here.
      id = R.id.line;
      LinearLayout line = (LinearLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, but any view under this id must be a TextView
      // for the cast to pass.
      id = R.id.pass;
      TextView pass = (TextView) rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = (TextView) rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.revocation;
      TextView revocation = (TextView) rootView.findViewById(id);
      if (revocation == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentApproveContentBinding((LinearLayout) rootView, cardReject, cardViewPass,
          cardViewRevocation, line, pass, reject, revocation);
    }
    // Runs only after a break, turning the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
