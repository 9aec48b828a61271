/*
 * Wraps the item_info_weight layout: eight text views, a CardView and two inner LinearLayouts,
 * under a LinearLayout root. Instances come only from bind, which both inflate overloads call
 * after building the view tree. bind resolves all eleven ids in order and constructs the binding
 * only if none is missing, otherwise it throws naming the first absent id. Field names are
 * camel-cased forms of the layout ids, so line_zxtf, tv_id and tv_minVentilate appear as lineZxtf,
 * tvId and tvMinVentilate.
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

public final class ItemInfoWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumFoodUsed;

  @NonNull
  public final TextView avgBodyWeight;

  /**
   * A CardView rather than a TextView, so callers reach card properties directly without casting.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final LinearLayout line1;

  /**
   * Found under the id line_zxtf; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout lineZxtf;

  @NonNull
  public final TextView multiples;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMinVentilate;

  @NonNull
  public final TextView weightGain;

  /**
   * Private constructor; every argument has already passed a null check in bind.
   */
  private ItemInfoWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView accumFoodUsed,
      @NonNull TextView avgBodyWeight, @NonNull CardView cardView, @NonNull TextView fcr,
      @NonNull LinearLayout line1, @NonNull LinearLayout lineZxtf, @NonNull TextView multiples,
      @NonNull TextView reportDate, @NonNull TextView tvId, @NonNull TextView tvMinVentilate,
      @NonNull TextView weightGain) {
    this.rootView = rootView;
    this.accumFoodUsed = accumFoodUsed;
    this.avgBodyWeight = avgBodyWeight;
    this.cardView = cardView;
    this.fcr = fcr;
    this.line1 = line1;
    this.lineZxtf = lineZxtf;
    this.multiples = multiples;
    this.reportDate = reportDate;
    this.tvId = tvId;
    this.tvMinVentilate = tvMinVentilate;
    this.weightGain = weightGain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attachment
    // happens through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break, id is the first missing one. For
    // example, if cardView and fcr exist but line1 does not, id is R.id.line1 and the four-line
    // search stops there.
    missingId: {
      id = R.id.accumFoodUsed;
      TextView accumFoodUsed = rootView.findViewById(id);
      if (accumFoodUsed == null) {
        break missingId;
      }

      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The ids here and for tv_id and tv_minVentilate use underscores; renaming any of them in
      // the layout means changing the matching R.id reference here.
      id = R.id.line_zxtf;
      LinearLayout lineZxtf = rootView.findViewById(id);
      if (lineZxtf == null) {
        break missingId;
      }

      id = R.id.multiples;
      TextView multiples = rootView.findViewById(id);
      if (multiples == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_minVentilate;
      TextView tvMinVentilate = rootView.findViewById(id);
      if (tvMinVentilate == null) {
        break missingId;
      }

      id = R.id.weightGain;
      TextView weightGain = rootView.findViewById(id);
      if (weightGain == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemInfoWeightBinding((LinearLayout) rootView, accumFoodUsed, avgBodyWeight,
          cardView, fcr, line1, lineZxtf, multiples, reportDate, tvId, tvMinVentilate, weightGain);
    }
    // Resolves the leftover id to a resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
