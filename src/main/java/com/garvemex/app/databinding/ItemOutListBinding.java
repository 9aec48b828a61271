/*
 * Wraps item_out_list, a row of four text views for report date, latest number, average body
 * weight and the epi value. The inflate overloads build the tree and hand it to bind, which finds
 * the four IDs in order and throws naming the first missing one, or else wraps them with the root
 * LinearLayout in a binding whose fields are never null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemOutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final TextView epi;

  @NonNull
  public final TextView latestNum;

  @NonNull
  public final TextView reportDate;

  private ItemOutListBinding(@NonNull LinearLayout rootView, @NonNull TextView avgBodyWeight,
      @NonNull TextView epi, @NonNull TextView latestNum, @NonNull TextView reportDate) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.epi = epi;
    this.latestNum = latestNum;
    this.reportDate = reportDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the parent only supplies
    // layout parameters; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.epi;
      TextView epi = rootView.findViewById(id);
      if (epi == null) {
        break missingId;
      }

      id = R.id.latestNum;
      TextView latestNum = rootView.findViewById(id);
      if (latestNum == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemOutListBinding((LinearLayout) rootView, avgBodyWeight, epi, latestNum,
          reportDate);
    }
    // id holds the failed lookup's ID; with avgBodyWeight and epi present and latestNum absent,
    // the message names latestNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
