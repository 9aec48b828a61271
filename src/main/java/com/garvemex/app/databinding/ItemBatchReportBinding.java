/*
 * Binds the item_batch_report layout, a LinearLayout root holding three TextViews, two CardViews,
 * one ImageView and a SwipeRecyclerView, to typed fields. The inflate overloads create the tree
 * and pass it to bind, which can also wrap a view inflated elsewhere. bind looks up the seven
 * views in field order and throws on the first one missing, so a returned binding has every field
 * set.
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

public final class ItemBatchReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView dayImg;

  @NonNull
  public final TextView dayTime;

  @NonNull
  public final TextView lastReportDate;

  /**
   * A second CardView, separate from cardView; each is looked up by its own ID.
   */
  @NonNull
  public final CardView report;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ItemBatchReportBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull CardView cardView, @NonNull ImageView dayImg, @NonNull TextView dayTime,
      @NonNull TextView lastReportDate, @NonNull CardView report,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.cardView = cardView;
    this.dayImg = dayImg;
    this.dayTime = dayTime;
    this.lastReportDate = lastReportDate;
    this.report = report;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root itself. The explicit addView below
    // then attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id holding that lookup's ID. For example, an absent
    // lastReportDate is the name reported even if report is also missing.
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayImg;
      ImageView dayImg = rootView.findViewById(id);
      if (dayImg == null) {
        break missingId;
      }

      id = R.id.dayTime;
      TextView dayTime = rootView.findViewById(id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.lastReportDate;
      TextView lastReportDate = rootView.findViewById(id);
      if (lastReportDate == null) {
        break missingId;
      }

      id = R.id.report;
      CardView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBatchReportBinding((LinearLayout) rootView, batchId, cardView, dayImg, dayTime,
          lastReportDate, report, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
