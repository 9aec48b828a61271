/*
 * Binds the fragment_h4_predict_temp layout: a LinearLayout root with two TextViews, a CardView,
 * an EditTextBase input, a RelativeLayout and two SwipeRecyclerViews. inflate produces the tree,
 * and bind resolves the seven children by id in field order. bind returns a binding only when no
 * child is missing and otherwise throws a NullPointerException with the missing view's resource
 * name. The two lists are distinct fields found by different ids, so each must exist separately in
 * the layout.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentH4PredictTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase envcTemp;

  @NonNull
  public final TextView kValue;

  @NonNull
  public final RelativeLayout relativeLayoutCalculation;

  /**
   * Looked up under R.id.swipeRecyclerView, distinct from the R.id.swipeRecyclerView_head used for
   * swipeRecyclerViewHead, so the two fields never resolve to the same view.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  private FragmentH4PredictTempBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculation, @NonNull CardView cardView, @NonNull EditTextBase envcTemp,
      @NonNull TextView kValue, @NonNull RelativeLayout relativeLayoutCalculation,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead) {
    this.rootView = rootView;
    this.calculation = calculation;
    this.cardView = cardView;
    this.envcTemp = envcTemp;
    this.kValue = kValue;
    this.relativeLayoutCalculation = relativeLayoutCalculation;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH4PredictTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH4PredictTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, and addView follows, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_h4_predict_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH4PredictTempBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. For example, when envcTemp is missing, id holds
    // R.id.envcTemp after two successful lookups and the last four are skipped.
    missingId: {
      id = R.id.calculation;
      TextView calculation = rootView.findViewById(id);
      if (calculation == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.envcTemp;
      EditTextBase envcTemp = rootView.findViewById(id);
      if (envcTemp == null) {
        break missingId;
      }

      id = R.id.kValue;
      TextView kValue = rootView.findViewById(id);
      if (kValue == null) {
        break missingId;
      }

      id = R.id.relativeLayout_calculation;
      RelativeLayout relativeLayoutCalculation = rootView.findViewById(id);
      if (relativeLayoutCalculation == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot. The seven children
      // are passed in constructor order, with swipeRecyclerView before swipeRecyclerViewHead.
      return new FragmentH4PredictTempBinding((LinearLayout) rootView, calculation, cardView,
          envcTemp, kValue, relativeLayoutCalculation, swipeRecyclerView, swipeRecyclerViewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
