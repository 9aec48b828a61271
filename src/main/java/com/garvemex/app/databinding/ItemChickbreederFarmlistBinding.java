/*
 * Binds the item_chickbreeder_farmlist layout: a LinearLayout root holding a CardView, four
 * ImageViews, two TextViews and a SwipeRecyclerView. Inflating and binding are separate steps, so
 * a caller that already has the view tree can call bind directly. bind checks the eight ids in
 * field order and stops at the first absent one, so the error names only that id even when several
 * are missing.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemChickbreederFarmlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView analysisImg;

  @NonNull
  public final TextView batchId;

  /**
   * The field type is CardView despite its name. bind casts to CardView, so the view at
   * carLinearLayout must be that class.
   */
  @NonNull
  public final CardView carLinearLayout;

  @NonNull
  public final ImageView dayReportImg;

  @NonNull
  public final TextView latestReportDate;

  @NonNull
  public final ImageView rightImg;

  /**
   * A list nested inside this item. The binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final ImageView weekReportImg;

  private ItemChickbreederFarmlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView analysisImg, @NonNull TextView batchId,
      @NonNull CardView carLinearLayout, @NonNull ImageView dayReportImg,
      @NonNull TextView latestReportDate, @NonNull ImageView rightImg,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull ImageView weekReportImg) {
    this.rootView = rootView;
    this.analysisImg = analysisImg;
    this.batchId = batchId;
    this.carLinearLayout = carLinearLayout;
    this.dayReportImg = dayReportImg;
    this.latestReportDate = latestReportDate;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.weekReportImg = weekReportImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickbreederFarmlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickbreederFarmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_chickbreeder_farmlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickbreederFarmlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.analysisImg;
      ImageView analysisImg = (ImageView) rootView.findViewById(id);
      if (analysisImg == null) {
        break missingId;
      }

      id = R.id.batchId;
      TextView batchId = (TextView) rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.carLinearLayout;
      CardView carLinearLayout = (CardView) rootView.findViewById(id);
      if (carLinearLayout == null) {
        break missingId;
      }

      id = R.id.dayReportImg;
      ImageView dayReportImg = (ImageView) rootView.findViewById(id);
      if (dayReportImg == null) {
        break missingId;
      }

      id = R.id.latestReportDate;
      TextView latestReportDate = (TextView) rootView.findViewById(id);
      if (latestReportDate == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // The cast needs a SwipeRecyclerView or a subclass at this id. A plain RecyclerView there
      // would throw ClassCastException.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.weekReportImg;
      ImageView weekReportImg = (ImageView) rootView.findViewById(id);
      if (weekReportImg == null) {
        break missingId;
      }

      // rootView is cast only here, after all eight lookups pass. No field aliases the root, so
      // getRoot() is the only way to reach it.
      return new ItemChickbreederFarmlistBinding((LinearLayout) rootView, analysisImg, batchId,
          carLinearLayout, dayReportImg, latestReportDate, rightImg, swipeRecyclerView,
          weekReportImg);
    }
    // Example: with batchId and rightImg both missing, batchId is checked first and is the id
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
