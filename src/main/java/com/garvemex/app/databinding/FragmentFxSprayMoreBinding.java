/*
 * Binds the fragment_fx_spray_more layout: the inflate methods build the tree and call bind, which
 * looks up the card and three EditTextBase inputs by ID. bind returns a binding only when all four
 * are present and the root is a LinearLayout.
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

public final class FragmentFxSprayMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase humiBackOffset;

  @NonNull
  public final EditTextBase minTemp;

  @NonNull
  public final EditTextBase tempBackOffset;

  private FragmentFxSprayMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase humiBackOffset, @NonNull EditTextBase minTemp,
      @NonNull EditTextBase tempBackOffset) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.humiBackOffset = humiBackOffset;
    this.minTemp = minTemp;
    this.tempBackOffset = tempBackOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxSprayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxSprayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself reaches bind; attaching happens only
    // through the explicit addView when the flag is set.
    View root = inflater.inflate(R.layout.fragment_fx_spray_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxSprayMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardView, humiBackOffset, minTemp, tempBackOffset. If minTemp is missing, id
    // stays at R.id.minTemp and tempBackOffset is never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.humiBackOffset;
      EditTextBase humiBackOffset = rootView.findViewById(id);
      if (humiBackOffset == null) {
        break missingId;
      }

      id = R.id.minTemp;
      EditTextBase minTemp = rootView.findViewById(id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.tempBackOffset;
      EditTextBase tempBackOffset = rootView.findViewById(id);
      if (tempBackOffset == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree with another root type throws
      // ClassCastException.
      return new FragmentFxSprayMoreBinding((LinearLayout) rootView, cardView, humiBackOffset,
          minTemp, tempBackOffset);
    }
    // Only a break reaches this point, turning the last assigned id into a readable resource name
    // for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
