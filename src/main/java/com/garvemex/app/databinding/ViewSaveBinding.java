/*
 * Binds R.layout.view_save, rooted at a RelativeLayout, and exposes a CardView and a TextView from
 * it. inflate creates the hierarchy and delegates to bind, which resolves both children once and
 * fails fast when one is absent.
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

public final class ViewSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewSave;

  @NonNull
  public final TextView save;

  private ViewSaveBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewSave,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.cardViewSave = cardViewSave;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the returned root is
    // already a child of parent when the flag is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // cardViewSave is checked before save, so if both are missing the exception names
    // cardViewSave.
    missingId: {
      id = R.id.cardViewSave;
      CardView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type surfaces as ClassCastException only after both
      // children are found.
      return new ViewSaveBinding((RelativeLayout) rootView, cardViewSave, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
