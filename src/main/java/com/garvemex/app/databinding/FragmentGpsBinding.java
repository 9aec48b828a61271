/*
 * Binds the fragment_gps layout, rooted at a RelativeLayout, to typed fields for three CardViews,
 * four TextViews and a WebViewBase. inflate builds the view tree and hands it to bind. bind checks
 * the eight children in field order and either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first absent child. Every field is final
 * and checked before construction, so holders can use the fields without null checks.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final CardView cardViewGo;

  @NonNull
  public final CardView cardViewOff;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView mileageTV;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final WebViewBase webView;

  private FragmentGpsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewContent,
      @NonNull CardView cardViewGo, @NonNull CardView cardViewOff, @NonNull TextView content,
      @NonNull TextView mileageTV, @NonNull TextView time, @NonNull TextView timeTv,
      @NonNull WebViewBase webView) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.cardViewGo = cardViewGo;
    this.cardViewOff = cardViewOff;
    this.content = content;
    this.mileageTV = mileageTV;
    this.time = time;
    this.timeTv = timeTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is created detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so whichever lookup fails, the code after the block
    // reports the right resource.
    int id;
    missingId: {
      id = R.id.cardViewContent;
      CardView cardViewContent = rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.cardViewGo;
      CardView cardViewGo = rootView.findViewById(id);
      if (cardViewGo == null) {
        break missingId;
      }

      id = R.id.cardViewOff;
      CardView cardViewOff = rootView.findViewById(id);
      if (cardViewOff == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mileageTV;
      TextView mileageTV = rootView.findViewById(id);
      if (mileageTV == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a WebViewBase causes a ClassCastException at this assignment.
      WebViewBase webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, so a different root type fails
      // here with a ClassCastException rather than with the missing-view error.
      return new FragmentGpsBinding((RelativeLayout) rootView, cardViewContent, cardViewGo,
          cardViewOff, content, mileageTV, time, timeTv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
