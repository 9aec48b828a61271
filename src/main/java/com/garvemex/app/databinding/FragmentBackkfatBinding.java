/*
 * Binds the fragment_backkfat layout's root LinearLayout to three EditTextBase inputs and a
 * CardView held in public final fields. The inflate overloads create the layout and delegate to
 * bind. bind resolves the ids in the order backFat, cardView, fluctuateBackFat, standardBackFat
 * and fails on the first one missing.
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

public final class FragmentBackkfatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three of the four children are typed as the app's EditTextBase, so the views with these ids in
   * the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditTextBase backFat;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase fluctuateBackFat;

  @NonNull
  public final EditTextBase standardBackFat;

  private FragmentBackkfatBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase backFat,
      @NonNull CardView cardView, @NonNull EditTextBase fluctuateBackFat,
      @NonNull EditTextBase standardBackFat) {
    this.rootView = rootView;
    this.backFat = backFat;
    this.cardView = cardView;
    this.fluctuateBackFat = fluctuateBackFat;
    this.standardBackFat = standardBackFat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackkfatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackkfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_backkfat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackkfatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, which decides which id is reported when several are absent: with
    // both backFat and standardBackFat missing, only backFat is named.
    missingId: {
      id = R.id.backFat;
      EditTextBase backFat = rootView.findViewById(id);
      if (backFat == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fluctuateBackFat;
      EditTextBase fluctuateBackFat = rootView.findViewById(id);
      if (fluctuateBackFat == null) {
        break missingId;
      }

      id = R.id.standardBackFat;
      EditTextBase standardBackFat = rootView.findViewById(id);
      if (standardBackFat == null) {
        break missingId;
      }

      return new FragmentBackkfatBinding((LinearLayout) rootView, backFat, cardView,
          fluctuateBackFat, standardBackFat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
