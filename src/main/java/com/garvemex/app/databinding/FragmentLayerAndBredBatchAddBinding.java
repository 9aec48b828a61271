/*
 * Inflates fragment_layer_and_bred_batch_add and binds thirteen of its views: the add and addHouse
 * text views, the batchId and remark EditTexts, a card view, and four TextViews named breedTyp,
 * standardStrain, time and warning, each paired with a RelativeLayout whose name adds Re. Control
 * runs from either inflate overload into bind. bind checks the views one by one in the same order
 * as the constructor's parameters and returns a binding only after all thirteen are found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentLayerAndBredBatchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView addHouse;

  @NonNull
  public final EditText batchId;

  @NonNull
  public final TextView breedTyp;

  /**
   * breedTypRe, standardStrainRe, timeRe and warningRe are RelativeLayouts, separate views from
   * the TextViews of the same stem; bind looks each one up by its own ID.
   */
  @NonNull
  public final RelativeLayout breedTypRe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView standardStrain;

  @NonNull
  public final RelativeLayout standardStrainRe;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRe;

  @NonNull
  public final TextView warning;

  @NonNull
  public final RelativeLayout warningRe;

  /**
   * Arguments are matched by position only and several share a type, so swapping add and addHouse
   * here or in bind would compile and silently bind the wrong views.
   */
  private FragmentLayerAndBredBatchAddBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView addHouse, @NonNull EditText batchId, @NonNull TextView breedTyp,
      @NonNull RelativeLayout breedTypRe, @NonNull CardView cardView, @NonNull EditText remark,
      @NonNull TextView standardStrain, @NonNull RelativeLayout standardStrainRe,
      @NonNull TextView time, @NonNull RelativeLayout timeRe, @NonNull TextView warning,
      @NonNull RelativeLayout warningRe) {
    this.rootView = rootView;
    this.add = add;
    this.addHouse = addHouse;
    this.batchId = batchId;
    this.breedTyp = breedTyp;
    this.breedTypRe = breedTypRe;
    this.cardView = cardView;
    this.remark = remark;
    this.standardStrain = standardStrain;
    this.standardStrainRe = standardStrainRe;
    this.time = time;
    this.timeRe = timeRe;
    this.warning = warning;
    this.warningRe = warningRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayerAndBredBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayerAndBredBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params; attachToParent then
    // decides whether parent.addView runs, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_layer_and_bred_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayerAndBredBatchAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both time and warning are
      // absent the exception names only time.
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addHouse;
      TextView addHouse = rootView.findViewById(id);
      if (addHouse == null) {
        break missingId;
      }

      id = R.id.batchId;
      EditText batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.breedTyp;
      TextView breedTyp = rootView.findViewById(id);
      if (breedTyp == null) {
        break missingId;
      }

      id = R.id.breedTypRe;
      RelativeLayout breedTypRe = rootView.findViewById(id);
      if (breedTypRe == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.standardStrain;
      TextView standardStrain = rootView.findViewById(id);
      if (standardStrain == null) {
        break missingId;
      }

      id = R.id.standardStrainRe;
      RelativeLayout standardStrainRe = rootView.findViewById(id);
      if (standardStrainRe == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeRe;
      RelativeLayout timeRe = rootView.findViewById(id);
      if (timeRe == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningRe;
      RelativeLayout warningRe = rootView.findViewById(id);
      if (warningRe == null) {
        break missingId;
      }

      // Only reached after thirteen non-null lookups; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentLayerAndBredBatchAddBinding((LinearLayout) rootView, add, addHouse,
          batchId, breedTyp, breedTypRe, cardView, remark, standardStrain, standardStrainRe, time,
          timeRe, warning, warningRe);
    }
    // id still holds the ID that failed, so the message names it, for example
    // "com.garvemex.app:id/remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
