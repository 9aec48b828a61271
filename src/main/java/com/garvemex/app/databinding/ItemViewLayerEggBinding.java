/*
 * Binds the item_view_layer_egg layout, rooted at a LinearLayout, to thirteen typed fields: seven
 * text views, four images and two CardViews. Eight of the ids match ones bound in the brood item
 * binding; this layout adds weight and rate texts and a second CardView. It lacks the
 * dayReportLinearLayout that the brood binding requires. inflate produces the tree and may attach
 * it, and bind fills every field or throws a NullPointerException for the first id it cannot find.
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

public final class ItemViewLayerEggBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHouse;

  @NonNull
  public final ImageView analysisImg;

  @NonNull
  public final TextView avgWeight;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  /**
   * A second CardView beside cardView1, found by its own id. Both must be CardView instances for
   * the typed lookups to succeed.
   */
  @NonNull
  public final CardView cardViewWeight;

  @NonNull
  public final ImageView dayReportImg;

  @NonNull
  public final TextView exceptionRate;

  @NonNull
  public final TextView latestReportDate;

  @NonNull
  public final TextView latestWeightDate;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView uniformity;

  @NonNull
  public final ImageView weekReportImg;

  /**
   * Called only at the end of bind, so each argument is already known to be non-null and of its
   * declared class.
   */
  private ItemViewLayerEggBinding(@NonNull LinearLayout rootView, @NonNull TextView addHouse,
      @NonNull ImageView analysisImg, @NonNull TextView avgWeight, @NonNull TextView batchId,
      @NonNull CardView cardView1, @NonNull CardView cardViewWeight,
      @NonNull ImageView dayReportImg, @NonNull TextView exceptionRate,
      @NonNull TextView latestReportDate, @NonNull TextView latestWeightDate,
      @NonNull ImageView rightImg, @NonNull TextView uniformity,
      @NonNull ImageView weekReportImg) {
    this.rootView = rootView;
    this.addHouse = addHouse;
    this.analysisImg = analysisImg;
    this.avgWeight = avgWeight;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.cardViewWeight = cardViewWeight;
    this.dayReportImg = dayReportImg;
    this.exceptionRate = exceptionRate;
    this.latestReportDate = latestReportDate;
    this.latestWeightDate = latestWeightDate;
    this.rightImg = rightImg;
    this.uniformity = uniformity;
    this.weekReportImg = weekReportImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLayerEggBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only its layout params from the XML and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLayerEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That keeps the layout root as the returned view,
    // and the flag below does the attaching instead.
    View root = inflater.inflate(R.layout.item_view_layer_egg, parent, false);
    // Attaching after inflation gives the same tree as attaching during it, but bind still
    // receives the layout root. A null parent here throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLayerEggBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Fields are resolved in declaration order, so with several ids absent the message names the
      // earliest. If addHouse and uniformity were both missing, addHouse would be reported.
      id = R.id.addHouse;
      TextView addHouse = rootView.findViewById(id);
      if (addHouse == null) {
        break missingId;
      }

      id = R.id.analysisImg;
      ImageView analysisImg = rootView.findViewById(id);
      if (analysisImg == null) {
        break missingId;
      }

      id = R.id.avgWeight;
      TextView avgWeight = rootView.findViewById(id);
      if (avgWeight == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      // Resolved separately from cardView1; each id must exist under this root even if both sit in
      // one card area.
      id = R.id.cardViewWeight;
      CardView cardViewWeight = rootView.findViewById(id);
      if (cardViewWeight == null) {
        break missingId;
      }

      id = R.id.dayReportImg;
      ImageView dayReportImg = rootView.findViewById(id);
      if (dayReportImg == null) {
        break missingId;
      }

      id = R.id.exceptionRate;
      TextView exceptionRate = rootView.findViewById(id);
      if (exceptionRate == null) {
        break missingId;
      }

      id = R.id.latestReportDate;
      TextView latestReportDate = rootView.findViewById(id);
      if (latestReportDate == null) {
        break missingId;
      }

      id = R.id.latestWeightDate;
      TextView latestWeightDate = rootView.findViewById(id);
      if (latestWeightDate == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // A view with this id but of a class other than TextView would throw ClassCastException at
      // the assignment rather than break out to the error below.
      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      id = R.id.weekReportImg;
      ImageView weekReportImg = rootView.findViewById(id);
      if (weekReportImg == null) {
        break missingId;
      }

      // All thirteen lookups have passed. The root cast to LinearLayout is the last check.
      return new ItemViewLayerEggBinding((LinearLayout) rootView, addHouse, analysisImg, avgWeight,
          batchId, cardView1, cardViewWeight, dayReportImg, exceptionRate, latestReportDate,
          latestWeightDate, rightImg, uniformity, weekReportImg);
    }
    // id holds the resource id of the view that was not found, because each step assigns it before
    // looking up. getResourceName reports it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
