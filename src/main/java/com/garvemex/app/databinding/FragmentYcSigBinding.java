/*
 * Binds the fragment_yc_sig layout's seven required children to final fields under a LinearLayout
 * root: three TextViews, two CardViews, an ImageView and a SurfaceViewSign. inflate produces the
 * tree and delegates to bind. bind verifies each child in turn and throws on the first absent one,
 * so a returned binding always has every field non-null.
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
import com.garvemex.app.yc.SurfaceViewSign;

public final class FragmentYcSigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView carButton;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SurfaceViewSign sv;

  @NonNull
  public final TextView title;

  private FragmentYcSigBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull CardView carButton, @NonNull CardView cardViewContent,
      @NonNull TextView clearButton, @NonNull ImageView close, @NonNull SurfaceViewSign sv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.carButton = carButton;
    this.cardViewContent = cardViewContent;
    this.clearButton = clearButton;
    this.close = close;
    this.sv = sv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcSigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcSigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted. Attaching through the inflater
    // would make it return the parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_yc_sig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcSigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = (TextView) rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.carButton;
      CardView carButton = (CardView) rootView.findViewById(id);
      if (carButton == null) {
        break missingId;
      }

      id = R.id.cardView_content;
      CardView cardViewContent = (CardView) rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = (TextView) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sv;
      // The cast throws ClassCastException, rather than breaking out, if the view with this ID has
      // a different class; only a null result leads to the missing-ID message.
      SurfaceViewSign sv = (SurfaceViewSign) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout; the constructor only
      // stores the references.
      return new FragmentYcSigBinding((LinearLayout) rootView, affirm, carButton, cardViewContent,
          clearButton, close, sv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
