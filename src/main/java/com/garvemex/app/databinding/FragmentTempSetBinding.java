/*
 * Wraps the fragment_temp_set layout in a holder whose public fields reference its text view, its
 * card and its four image children. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each id in a fixed order and then either builds the holder or throws a
 * NullPointerException naming the first unresolved id.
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

public final class FragmentTempSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView temp1;

  @NonNull
  public final ImageView temp2;

  @NonNull
  public final ImageView temp3;

  @NonNull
  public final ImageView temp4;

  private FragmentTempSetBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull CardView cardView10, @NonNull ImageView temp1, @NonNull ImageView temp2,
      @NonNull ImageView temp3, @NonNull ImageView temp4) {
    this.rootView = rootView;
    this.add = add;
    this.cardView10 = cardView10;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so layout_ attributes on the root are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself rather than the
    // parent it would otherwise return, which is what bind needs; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temp_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.temp1;
      ImageView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      ImageView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      ImageView temp3 = rootView.findViewById(id);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.temp4;
      ImageView temp4 = rootView.findViewById(id);
      if (temp4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type, or this cast throws.
      return new FragmentTempSetBinding((LinearLayout) rootView, add, cardView10, temp1, temp2,
          temp3, temp4);
    }
    // id is the one whose lookup came back null; getResourceName gives it in package:type/entry
    // form, so a missing temp3 yields a message ending in id/temp3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
