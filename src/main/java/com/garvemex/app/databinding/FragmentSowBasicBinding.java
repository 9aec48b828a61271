/*
 * Binds the fragment_sow_basic layout, a LinearLayout root with a card, an EditTextBase input, a
 * relative layout and a text view, to final fields. inflate creates the tree and hands it to bind.
 * bind finds the four children in a fixed order and throws naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentSowBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final RelativeLayout relativeLayoutData;

  @NonNull
  public final TextView sowType;

  private FragmentSowBasicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase dayAge, @NonNull RelativeLayout relativeLayoutData,
      @NonNull TextView sowType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.relativeLayoutData = relativeLayoutData;
    this.sowType = sowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSowBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSowBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the same root is bound either way; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sow_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSowBasicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break reaches the error path with the id of the view that
    // was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.relativeLayout_data;
      RelativeLayout relativeLayoutData = rootView.findViewById(id);
      if (relativeLayoutData == null) {
        break missingId;
      }

      id = R.id.sowType;
      TextView sowType = rootView.findViewById(id);
      if (sowType == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentSowBasicBinding((LinearLayout) rootView, cardView, dayAge,
          relativeLayoutData, sowType);
    }
    // The message holds the resource name of the failing id, e.g. one ending in id/dayAge when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
