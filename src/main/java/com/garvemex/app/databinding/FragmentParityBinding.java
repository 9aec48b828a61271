/*
 * Binds fragment_parity into a holder for a CardView, two LinearLayouts, a note TextView and three
 * EditTextBase fields: parityCnt, standardParityCnt and fluctuateParityCnt. inflate produces the
 * view tree and delegates to bind, which resolves seven IDs in a fixed order and stops at the
 * first null. It then throws a NullPointerException carrying that ID's resource name. A successful
 * bind returns a holder whose final fields are all non-null.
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

public final class FragmentParityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase fluctuateParityCnt;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView note;

  @NonNull
  public final EditTextBase parityCnt;

  @NonNull
  public final EditTextBase standardParityCnt;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private FragmentParityBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase fluctuateParityCnt, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView note, @NonNull EditTextBase parityCnt,
      @NonNull EditTextBase standardParityCnt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fluctuateParityCnt = fluctuateParityCnt;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.note = note;
    this.parityCnt = parityCnt;
    this.standardParityCnt = standardParityCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParityBinding bind(@NonNull View rootView) {
    // The current ID is kept outside the labeled block so it survives a break and can be named in
    // the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fluctuateParityCnt;
      // The cast requires the view under this ID to be an EditTextBase; the null check does not
      // guard against a view of another class.
      EditTextBase fluctuateParityCnt = (EditTextBase) rootView.findViewById(id);
      if (fluctuateParityCnt == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = (LinearLayout) rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.parityCnt;
      EditTextBase parityCnt = (EditTextBase) rootView.findViewById(id);
      if (parityCnt == null) {
        break missingId;
      }

      id = R.id.standardParityCnt;
      EditTextBase standardParityCnt = (EditTextBase) rootView.findViewById(id);
      if (standardParityCnt == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast needs the layout's top-level
      // view to be a LinearLayout.
      return new FragmentParityBinding((LinearLayout) rootView, cardView, fluctuateParityCnt,
          linear1, linear2, note, parityCnt, standardParityCnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
