/*
 * Binds the view_info_farm_chicken layout, holding its LinearLayout root and ten children: text
 * views, a card, an image and two nested layouts. Both inflate overloads end in bind, which looks
 * up every child by ID in a fixed order and throws naming the first missing one. The references
 * are final and tied to the single view tree passed to bind.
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

public final class ViewInfoFarmChickenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumDeadNum;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final TextView multiples;

  @NonNull
  public final ImageView place;

  /**
   * bind assigns this ID to a LinearLayout, so the layout must declare it as that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeRests;

  @NonNull
  public final TextView survivalRate;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private ViewInfoFarmChickenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView aliveNum, @NonNull TextView batchId,
      @NonNull CardView cardView1, @NonNull TextView farmName, @NonNull LinearLayout linearNo,
      @NonNull TextView multiples, @NonNull ImageView place, @NonNull LinearLayout relativeRests,
      @NonNull TextView survivalRate) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.aliveNum = aliveNum;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.farmName = farmName;
    this.linearNo = linearNo;
    this.multiples = multiples;
    this.place = place;
    this.relativeRests = relativeRests;
    this.survivalRate = survivalRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoFarmChickenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoFarmChickenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is deferred so that inflate returns the
    // new root.
    View root = inflater.inflate(R.layout.view_info_farm_chicken, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoFarmChickenBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // A null lookup leaves this block for the exception below; success leaves only through the
    // return.
    missingId: {
      id = R.id.accumDeadNum;
      TextView accumDeadNum = rootView.findViewById(R.id.accumDeadNum);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(R.id.aliveNum);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(R.id.batchId);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(R.id.cardView1);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(R.id.farmName);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.linearNo;
      LinearLayout linearNo = rootView.findViewById(R.id.linearNo);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.multiples;
      TextView multiples = rootView.findViewById(R.id.multiples);
      if (multiples == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(R.id.place);
      if (place == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      LinearLayout relativeRests = rootView.findViewById(R.id.relativeRests);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.survivalRate;
      TextView survivalRate = rootView.findViewById(R.id.survivalRate);
      if (survivalRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewInfoFarmChickenBinding((LinearLayout) rootView, accumDeadNum, aliveNum,
          batchId, cardView1, farmName, linearNo, multiples, place, relativeRests, survivalRate);
    }
    // If accumDeadNum and survivalRate were both absent, only accumDeadNum is named, since
    // checking stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
