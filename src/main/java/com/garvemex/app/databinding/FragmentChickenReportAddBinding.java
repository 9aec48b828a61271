/*
 * Exposes the controls of the fragment_chicken_report_add layout as typed final fields on one
 * object, with a LinearLayout as the root. Callers get an instance from either inflate overload,
 * which inflates the layout and delegates to bind, or from bind directly on a tree they already
 * hold. bind checks for each expected child by id, one after another, and passes them to the
 * private constructor only when all are present. Otherwise it throws, naming the first id it could
 * not find. The object keeps references only and does no lookups after it is built.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentChickenReportAddBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout before storing it here, and
   * getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are written once in the constructor, and their declared classes matter. The
   * assignment in bind casts each found view to the field's type, so the layout must use a
   * TextView or a subclass where a TextView field is declared and an EditText where an EditText
   * field is declared; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView accumDeadNum;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView allWeedNum;

  @NonNull
  public final EditText avgBodyWeight;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final EditText deadNum;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final EditText foodUsed;

  @NonNull
  public final ImageView imgIsDev;

  @NonNull
  public final LinearLayout lineRight;

  /**
   * Declared as plain View, so any view class the layout uses for this id passes the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView linearReport;

  @NonNull
  public final ImageView outFlag;

  @NonNull
  public final TextView outFlagTv;

  @NonNull
  public final CardView relativeAvgBodyWeight;

  @NonNull
  public final CardView relativeOutFlag;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView singleFoodUsed;

  @NonNull
  public final TextView singleWaterUsed;

  @NonNull
  public final TextView survivalRate;

  /**
   * Looked up by the id swipeRecyclerView_head; the underscore form in the layout becomes this
   * camel-case field name.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final EditText waterUsed;

  @NonNull
  public final EditText weedNum;

  @NonNull
  public final TextView yesterdayAliveNum;

  @NonNull
  public final TextView yesterdayDeadNum;

  @NonNull
  public final TextView yesterdayFoodUsed;

  @NonNull
  public final TextView yesterdayWaterUsed;

  @NonNull
  public final TextView yesterdayWeedNum;

  /**
   * Reached only from bind. Most parameters are TextView, so a reordering here that is not
   * mirrored in bind's call would still compile and would put, say, the yesterdayDeadNum view into
   * yesterdayAliveNum.
   */
  private FragmentChickenReportAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadNum, @NonNull TextView add, @NonNull TextView aliveNum,
      @NonNull TextView allWeedNum, @NonNull EditText avgBodyWeight, @NonNull TextView batchId,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull TextView dayAge,
      @NonNull EditText deadNum, @NonNull TextView fcr, @NonNull EditText foodUsed,
      @NonNull ImageView imgIsDev, @NonNull LinearLayout lineRight, @NonNull View lineView,
      @NonNull ImageView linearReport, @NonNull ImageView outFlag, @NonNull TextView outFlagTv,
      @NonNull CardView relativeAvgBodyWeight, @NonNull CardView relativeOutFlag,
      @NonNull TextView reportDate, @NonNull TextView rightTv, @NonNull TextView singleFoodUsed,
      @NonNull TextView singleWaterUsed, @NonNull TextView survivalRate,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView titleRight,
      @NonNull EditText waterUsed, @NonNull EditText weedNum, @NonNull TextView yesterdayAliveNum,
      @NonNull TextView yesterdayDeadNum, @NonNull TextView yesterdayFoodUsed,
      @NonNull TextView yesterdayWaterUsed, @NonNull TextView yesterdayWeedNum) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.add = add;
    this.aliveNum = aliveNum;
    this.allWeedNum = allWeedNum;
    this.avgBodyWeight = avgBodyWeight;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.dayAge = dayAge;
    this.deadNum = deadNum;
    this.fcr = fcr;
    this.foodUsed = foodUsed;
    this.imgIsDev = imgIsDev;
    this.lineRight = lineRight;
    this.lineView = lineView;
    this.linearReport = linearReport;
    this.outFlag = outFlag;
    this.outFlagTv = outFlagTv;
    this.relativeAvgBodyWeight = relativeAvgBodyWeight;
    this.relativeOutFlag = relativeOutFlag;
    this.reportDate = reportDate;
    this.rightTv = rightTv;
    this.singleFoodUsed = singleFoodUsed;
    this.singleWaterUsed = singleWaterUsed;
    this.survivalRate = survivalRate;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.titleRight = titleRight;
    this.waterUsed = waterUsed;
    this.weedNum = weedNum;
    this.yesterdayAliveNum = yesterdayAliveNum;
    this.yesterdayDeadNum = yesterdayDeadNum;
    this.yesterdayFoodUsed = yesterdayFoodUsed;
    this.yesterdayWaterUsed = yesterdayWaterUsed;
    this.yesterdayWeedNum = yesterdayWeedNum;
  }

  /**
   * Returns the same LinearLayout instance that bind received, typed more narrowly than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The returned root has no
   * parent, and the caller must add it to a container.
   */
  @NonNull
  public static FragmentChickenReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false even when a parent is given means the parent is used only
   * for layout parameters. The root is joined to it afterwards by addView, and only when
   * attachToParent is true. Passing attachToParent true with a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentChickenReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chicken_report_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds an instance from a tree that already exists, so it also serves callers that inflated
   * the layout themselves. Thirty-four children are checked in alphabetical order of their ids,
   * from accumDeadNum to yesterdayWeedNum.
   */
  @NonNull
  public static FragmentChickenReportAddBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can read it. It is overwritten before each lookup, so
    // after a break it holds the id that was not found.
    int id;
    // A labeled block stands in for a chain of nested ifs: the first null result jumps past the
    // return to the exception code.
    missingId: {
      id = R.id.accumDeadNum;
      // Each lookup covers rootView and everything below it; a null result means no view in the
      // tree carries that id.
      TextView accumDeadNum = rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.allWeedNum;
      TextView allWeedNum = rootView.findViewById(id);
      if (allWeedNum == null) {
        break missingId;
      }

      id = R.id.avgBodyWeight;
      EditText avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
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

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.deadNum;
      EditText deadNum = rootView.findViewById(id);
      if (deadNum == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.foodUsed;
      EditText foodUsed = rootView.findViewById(id);
      if (foodUsed == null) {
        break missingId;
      }

      id = R.id.imgIsDev;
      ImageView imgIsDev = rootView.findViewById(id);
      if (imgIsDev == null) {
        break missingId;
      }

      id = R.id.lineRight;
      LinearLayout lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearReport;
      ImageView linearReport = rootView.findViewById(id);
      if (linearReport == null) {
        break missingId;
      }

      id = R.id.outFlag;
      ImageView outFlag = rootView.findViewById(id);
      if (outFlag == null) {
        break missingId;
      }

      id = R.id.outFlagTv;
      TextView outFlagTv = rootView.findViewById(id);
      if (outFlagTv == null) {
        break missingId;
      }

      id = R.id.relativeAvgBodyWeight;
      CardView relativeAvgBodyWeight = rootView.findViewById(id);
      if (relativeAvgBodyWeight == null) {
        break missingId;
      }

      id = R.id.relativeOutFlag;
      CardView relativeOutFlag = rootView.findViewById(id);
      if (relativeOutFlag == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.singleFoodUsed;
      TextView singleFoodUsed = rootView.findViewById(id);
      if (singleFoodUsed == null) {
        break missingId;
      }

      id = R.id.singleWaterUsed;
      TextView singleWaterUsed = rootView.findViewById(id);
      if (singleWaterUsed == null) {
        break missingId;
      }

      id = R.id.survivalRate;
      TextView survivalRate = rootView.findViewById(id);
      if (survivalRate == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.titleRight;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      EditText waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      id = R.id.weedNum;
      EditText weedNum = rootView.findViewById(id);
      if (weedNum == null) {
        break missingId;
      }

      id = R.id.yesterdayAliveNum;
      TextView yesterdayAliveNum = rootView.findViewById(id);
      if (yesterdayAliveNum == null) {
        break missingId;
      }

      id = R.id.yesterdayDeadNum;
      TextView yesterdayDeadNum = rootView.findViewById(id);
      if (yesterdayDeadNum == null) {
        break missingId;
      }

      id = R.id.yesterdayFoodUsed;
      TextView yesterdayFoodUsed = rootView.findViewById(id);
      if (yesterdayFoodUsed == null) {
        break missingId;
      }

      id = R.id.yesterdayWaterUsed;
      TextView yesterdayWaterUsed = rootView.findViewById(id);
      if (yesterdayWaterUsed == null) {
        break missingId;
      }

      id = R.id.yesterdayWeedNum;
      TextView yesterdayWeedNum = rootView.findViewById(id);
      if (yesterdayWeedNum == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout comes last, so a root of another class throws
      // ClassCastException only after every child lookup has passed.
      return new FragmentChickenReportAddBinding((LinearLayout) rootView, accumDeadNum, add,
          aliveNum, allWeedNum, avgBodyWeight, batchId, cardView1, cardView2, dayAge, deadNum, fcr,
          foodUsed, imgIsDev, lineRight, lineView, linearReport, outFlag, outFlagTv,
          relativeAvgBodyWeight, relativeOutFlag, reportDate, rightTv, singleFoodUsed,
          singleWaterUsed, survivalRate, swipeRecyclerViewHead, titleRight, waterUsed, weedNum,
          yesterdayAliveNum, yesterdayDeadNum, yesterdayFoodUsed, yesterdayWaterUsed,
          yesterdayWeedNum);
    }
    // The name comes back as package:type/entry, so a tree missing outFlagTv produces a message
    // ending in :id/outFlagTv. With accumDeadNum and yesterdayWeedNum both absent, only
    // accumDeadNum is reported, since the block stops at its check and never reaches the later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
