/*
 * Binds the afId text view, a CardView and an EditTextBase from the fragment_field layout, whose
 * root must be a LinearLayout. inflate creates the layout and delegates to bind, which checks the
 * three ids in order and throws on the first one missing.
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
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afId;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's own EditTextBase, so the view under earMark in the layout must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextBase earMark;

  private FragmentFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView afId,
      @NonNull CardView cardView, @NonNull EditTextBase earMark) {
    this.rootView = rootView;
    this.afId = afId;
    this.cardView = cardView;
    this.earMark = earMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_field, parent, false);
    // parent must be non-null on this branch; attaching after an inflate with attachToRoot false
    // keeps the returned view as the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.afId;
      TextView afId = rootView.findViewById(id);
      if (afId == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.earMark;
      EditTextBase earMark = rootView.findViewById(id);
      if (earMark == null) {
        break missingId;
      }

      return new FragmentFieldBinding((LinearLayout) rootView, afId, cardView, earMark);
    }
    // Lookups run in the order afId, cardView, earMark, so a layout missing both cardView and
    // earMark reports only cardView, because the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
