/*
 * Connects the view_button layout to code by finding the single text view quit under a
 * LinearLayout root. inflate creates and optionally attaches the root, then bind looks up quit and
 * either returns a holder or throws.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quit;

  private ViewButtonBinding(@NonNull final LinearLayout rootView, @NonNull final TextView quit) {
    this.rootView = rootView;
    this.quit = quit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonBinding bind(@NonNull final View rootView) {
    // With only one child there is no labelled block; the id stays final and the failure path sits
    // inline.
    final int id = R.id.quit;
    final TextView quit = (TextView) rootView.findViewById(id);
    if (quit == null) {
      // getResourceName converts the numeric id into its full resource name, so the message
      // identifies quit rather than a bare number.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, and it runs only after quit is found.
    return new ViewButtonBinding((LinearLayout) rootView, quit);
  }
}
