/*
 * Binds the fragment_farrowing layout, a LinearLayout root holding a CardView and three
 * EditTextBase inputs, to typed public fields. inflate builds the tree from the resource and then
 * hands the root to bind. bind resolves each required id in turn and throws on the first one that
 * is absent, so every field of a returned instance is set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFarrowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase fluctuateLitterVal;

  @NonNull
  public final EditTextBase litterVal;

  @NonNull
  public final EditTextBase standardLitterVal;

  /**
   * Reached only from bind, after each of the four child views has been found.
   */
  private FragmentFarrowingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase fluctuateLitterVal, @NonNull EditTextBase litterVal,
      @NonNull EditTextBase standardLitterVal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fluctuateLitterVal = fluctuateLitterVal;
    this.litterVal = litterVal;
    this.standardLitterVal = standardLitterVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarrowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarrowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens afterwards through addView, so
    // bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_farrowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarrowingBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break skips the constructor call and control falls through to the
    // exception, with id still naming the lookup that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fluctuateLitterVal;
      // The cast throws ClassCastException if the view under this id is not an EditTextBase.
      EditTextBase fluctuateLitterVal = (EditTextBase) rootView.findViewById(id);
      if (fluctuateLitterVal == null) {
        break missingId;
      }

      id = R.id.litterVal;
      EditTextBase litterVal = (EditTextBase) rootView.findViewById(id);
      if (litterVal == null) {
        break missingId;
      }

      id = R.id.standardLitterVal;
      EditTextBase standardLitterVal = (EditTextBase) rootView.findViewById(id);
      if (standardLitterVal == null) {
        break missingId;
      }

      return new FragmentFarrowingBinding((LinearLayout) rootView, cardView, fluctuateLitterVal,
          litterVal, standardLitterVal);
    }
    // Example: if only standardLitterVal is missing, the first three lookups succeed and the
    // fourth breaks out, so the message is the fixed prefix followed by the full resource name of
    // standardLitterVal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
