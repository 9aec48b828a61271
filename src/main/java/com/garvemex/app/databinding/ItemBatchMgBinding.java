/*
 * Gives typed access to the ten child views of the item_batch_mg layout, nine TextViews and a
 * CardView, under a LinearLayout root. inflate builds the tree, and bind looks each view up by id
 * in declaration order. bind stops at the first absent view and throws with its resource name.
 * Only a complete set of views reaches the private constructor, so no field of a returned binding
 * is null.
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

public final class ItemBatchMgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView allAliveNum;

  @NonNull
  public final TextView avgBodyWeight;

  /**
   * The one child that is not a TextView. A view with this id of a different class makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView epi;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final TextView multiples;

  @NonNull
  public final TextView outNum;

  @NonNull
  public final TextView survivalRate;

  /**
   * Stores the views in the same order bind looks them up; each is assigned exactly once.
   */
  private ItemBatchMgBinding(@NonNull LinearLayout rootView, @NonNull TextView aliveNum,
      @NonNull TextView allAliveNum, @NonNull TextView avgBodyWeight, @NonNull CardView cardView,
      @NonNull TextView epi, @NonNull TextView farmName, @NonNull TextView fcr,
      @NonNull TextView multiples, @NonNull TextView outNum, @NonNull TextView survivalRate) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.allAliveNum = allAliveNum;
    this.avgBodyWeight = avgBodyWeight;
    this.cardView = cardView;
    this.epi = epi;
    this.farmName = farmName;
    this.fcr = fcr;
    this.multiples = multiples;
    this.outNum = outNum;
    this.survivalRate = survivalRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchMgBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults for the two-argument form: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_mg, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchMgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.allAliveNum;
      TextView allAliveNum = rootView.findViewById(id);
      if (allAliveNum == null) {
        break missingId;
      }

      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.cardView;
      // findViewById searches the root and all its descendants, so cardView may sit at any depth
      // in the layout, not only as a direct child.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.epi;
      TextView epi = rootView.findViewById(id);
      if (epi == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.multiples;
      TextView multiples = rootView.findViewById(id);
      if (multiples == null) {
        break missingId;
      }

      id = R.id.outNum;
      TextView outNum = rootView.findViewById(id);
      if (outNum == null) {
        break missingId;
      }

      id = R.id.survivalRate;
      TextView survivalRate = rootView.findViewById(id);
      if (survivalRate == null) {
        break missingId;
      }

      return new ItemBatchMgBinding((LinearLayout) rootView, aliveNum, allAliveNum, avgBodyWeight,
          cardView, epi, farmName, fcr, multiples, outNum, survivalRate);
    }
    // id names the first failed lookup. For example, if aliveNum through epi exist but farmName
    // does not, id is R.id.farmName and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
