/*
 * Binds the fragment_backkfat_nf02 layout's root LinearLayout to six child views in public final
 * fields: three EditTextBase inputs, two plain EditText fields and a CardView. inflate creates the
 * layout and passes its root to bind, which looks up each id in turn and throws naming the first
 * one missing. The private constructor only stores what bind found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentBackkfatNf02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase afterDayAge;

  /**
   * backFatScore and scoreDifference are declared as plain EditText, unlike the EditTextBase
   * fields around them, so this binding exposes only the platform EditText API for them.
   */
  @NonNull
  public final EditText backFatScore;

  @NonNull
  public final EditTextBase beforeDayAge;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase middleEndDayage;

  @NonNull
  public final EditText scoreDifference;

  private FragmentBackkfatNf02Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase afterDayAge, @NonNull EditText backFatScore,
      @NonNull EditTextBase beforeDayAge, @NonNull CardView cardView,
      @NonNull EditTextBase middleEndDayage, @NonNull EditText scoreDifference) {
    this.rootView = rootView;
    this.afterDayAge = afterDayAge;
    this.backFatScore = backFatScore;
    this.beforeDayAge = beforeDayAge;
    this.cardView = cardView;
    this.middleEndDayage = middleEndDayage;
    this.scoreDifference = scoreDifference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackkfatNf02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackkfatNf02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView rather than by LayoutInflater, so
    // the view passed to bind is always the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_backkfat_nf02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackkfatNf02Binding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when a check breaks out, id still identifies the
    // view that was not found; for example, a missing middleEndDayage after four successful
    // lookups is the one reported.
    missingId: {
      id = R.id.afterDayAge;
      EditTextBase afterDayAge = rootView.findViewById(id);
      if (afterDayAge == null) {
        break missingId;
      }

      id = R.id.backFatScore;
      EditText backFatScore = rootView.findViewById(id);
      if (backFatScore == null) {
        break missingId;
      }

      id = R.id.beforeDayAge;
      EditTextBase beforeDayAge = rootView.findViewById(id);
      if (beforeDayAge == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.middleEndDayage;
      EditTextBase middleEndDayage = rootView.findViewById(id);
      if (middleEndDayage == null) {
        break missingId;
      }

      id = R.id.scoreDifference;
      EditText scoreDifference = rootView.findViewById(id);
      if (scoreDifference == null) {
        break missingId;
      }

      return new FragmentBackkfatNf02Binding((LinearLayout) rootView, afterDayAge, backFatScore,
          beforeDayAge, cardView, middleEndDayage, scoreDifference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
