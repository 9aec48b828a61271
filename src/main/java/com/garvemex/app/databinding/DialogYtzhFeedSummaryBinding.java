/*
 * Binds the dialog_ytzh_feed_summary layout, holding twenty-six child views: text and image views,
 * relative layouts, five EditText inputs and a SwipeRecyclerView. Both inflate overloads inflate
 * the layout without attaching, optionally add it to a parent, and hand the root to bind. bind
 * looks every view up by id in a fixed order and, only when all are found, casts the root to
 * LinearLayout and builds the object; otherwise it throws naming the first missing id. After
 * construction the fields never change, and the class reads no input from the views it holds.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogYtzhFeedSummaryBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot, the one method ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  /**
   * Holds the view only; the binding reads no text from this or the other EditText fields, and
   * does not compare any Start value with its End counterpart.
   */
  @NonNull
  public final EditText itemAmountEnd;

  @NonNull
  public final EditText itemAmountStart;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final EditText oddId;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeCompName;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final RelativeLayout relativeFeed;

  @NonNull
  public final RelativeLayout relativeFeedMill;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvFeedMill;

  @NonNull
  public final EditText unitPriceEnd;

  @NonNull
  public final EditText unitPriceStart;

  /**
   * Twenty-seven parameters, the root plus one per field, filled positionally from bind; many
   * share a type, so a misordered pair such as unitPriceEnd and unitPriceStart would compile and
   * silently swap the two fields.
   */
  private DialogYtzhFeedSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull CardView cardView, @NonNull TextView endTime, @NonNull ImageView imgOne,
      @NonNull ImageView imgTow, @NonNull EditText itemAmountEnd,
      @NonNull EditText itemAmountStart, @NonNull ImageView jt4, @NonNull EditText oddId,
      @NonNull RelativeLayout reEndTime, @NonNull RelativeLayout reStartTime,
      @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeCompName,
      @NonNull RelativeLayout relativeFarm, @NonNull RelativeLayout relativeFeed,
      @NonNull RelativeLayout relativeFeedMill, @NonNull TextView reset,
      @NonNull TextView startTime, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvBatchName, @NonNull TextView tvCompName, @NonNull TextView tvFarmName,
      @NonNull TextView tvFeed, @NonNull TextView tvFeedMill, @NonNull EditText unitPriceEnd,
      @NonNull EditText unitPriceStart) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cardView = cardView;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.itemAmountEnd = itemAmountEnd;
    this.itemAmountStart = itemAmountStart;
    this.jt4 = jt4;
    this.oddId = oddId;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeBatch = relativeBatch;
    this.relativeCompName = relativeCompName;
    this.relativeFarm = relativeFarm;
    this.relativeFeed = relativeFeed;
    this.relativeFeedMill = relativeFeedMill;
    this.reset = reset;
    this.startTime = startTime;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvBatchName = tvBatchName;
    this.tvCompName = tvCompName;
    this.tvFarmName = tvFarmName;
    this.tvFeed = tvFeed;
    this.tvFeedMill = tvFeedMill;
    this.unitPriceEnd = unitPriceEnd;
    this.unitPriceStart = unitPriceStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root already typed as LinearLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static DialogYtzhFeedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without layout
    // parameters taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYtzhFeedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so the inflater returns the root
    // rather than parent; parent is still given so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.dialog_ytzh_feed_summary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYtzhFeedSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so at most one id is reported per
    // call; with both oddId and unitPriceStart missing, the exception names oddId because it is
    // checked earlier. A layout with extra views not listed here still binds.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.itemAmountEnd;
      EditText itemAmountEnd = rootView.findViewById(id);
      if (itemAmountEnd == null) {
        break missingId;
      }

      id = R.id.itemAmountStart;
      EditText itemAmountStart = rootView.findViewById(id);
      if (itemAmountStart == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.oddId;
      EditText oddId = rootView.findViewById(id);
      if (oddId == null) {
        break missingId;
      }

      id = R.id.re_endTime;
      RelativeLayout reEndTime = rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeCompName;
      RelativeLayout relativeCompName = rootView.findViewById(id);
      if (relativeCompName == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.relativeFeed;
      RelativeLayout relativeFeed = rootView.findViewById(id);
      if (relativeFeed == null) {
        break missingId;
      }

      id = R.id.relativeFeedMill;
      RelativeLayout relativeFeedMill = rootView.findViewById(id);
      if (relativeFeedMill == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // findViewById returns the view cast to the declared type, so if this id belonged to a view
      // of another class the assignment would throw ClassCastException rather than reach the null
      // check.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvFeed;
      TextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tvFeedMill;
      TextView tvFeedMill = rootView.findViewById(id);
      if (tvFeedMill == null) {
        break missingId;
      }

      id = R.id.unitPriceEnd;
      EditText unitPriceEnd = rootView.findViewById(id);
      if (unitPriceEnd == null) {
        break missingId;
      }

      id = R.id.unitPriceStart;
      EditText unitPriceStart = rootView.findViewById(id);
      if (unitPriceStart == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of any other type throws
      // ClassCastException here after all twenty-six lookups have passed.
      return new DialogYtzhFeedSummaryBinding((LinearLayout) rootView, affirm, cardView, endTime,
          imgOne, imgTow, itemAmountEnd, itemAmountStart, jt4, oddId, reEndTime, reStartTime,
          relativeBatch, relativeCompName, relativeFarm, relativeFeed, relativeFeedMill, reset,
          startTime, swipeRecyclerView, tvBatchName, tvCompName, tvFarmName, tvFeed, tvFeedMill,
          unitPriceEnd, unitPriceStart);
    }
    // Gives the "package:type/entry" form, for example "com.garvemex.app:id/affirm", so the exception
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, with id left at the failed lookup's value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
