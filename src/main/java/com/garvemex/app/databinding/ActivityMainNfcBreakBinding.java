/*
 * Binds the activity_main_nfc_break layout, a RelativeLayout root with one ImageView and two
 * TextViews, through the same inflate-then-bind path: bind checks the three IDs in order and
 * throws, naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ActivityMainNfcBreakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView enableNfcButton;

  @NonNull
  public final TextView nfcWarningTextView;

  @NonNull
  public final TextView testView;

  private ActivityMainNfcBreakBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView enableNfcButton, @NonNull TextView nfcWarningTextView,
      @NonNull TextView testView) {
    this.rootView = rootView;
    this.enableNfcButton = enableNfcButton;
    this.nfcWarningTextView = nfcWarningTextView;
    this.testView = testView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNfcBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNfcBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout's own root, which
    // bind then needs as a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main_nfc_break, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNfcBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enableNfcButton;
      ImageView enableNfcButton = (ImageView) rootView.findViewById(id);
      if (enableNfcButton == null) {
        break missingId;
      }

      id = R.id.nfcWarningTextView;
      TextView nfcWarningTextView = (TextView) rootView.findViewById(id);
      if (nfcWarningTextView == null) {
        break missingId;
      }

      // Checked last, so if enableNfcButton and testView are both absent, the message names only
      // enableNfcButton.
      id = R.id.testView;
      TextView testView = (TextView) rootView.findViewById(id);
      if (testView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast can still throw
      // ClassCastException.
      return new ActivityMainNfcBreakBinding((RelativeLayout) rootView, enableNfcButton,
          nfcWarningTextView, testView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
