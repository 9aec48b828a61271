/*
 * Binds the view_lc_farm_analysis layout to typed fields. inflate turns the layout into a view
 * tree, bind looks up fifteen child views by ID inside it, and the private constructor stores them
 * with the root. Both inflate overloads end in bind, so every instance has all fields set, and a
 * layout lacking any ID fails at bind time rather than at first use. The root must itself be a
 * ViewLcFarmAnalysis, because bind casts it.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.lc.RadiusCardView;
import com.garvemex.app.lc.ViewLcFarmAnalysis;

@SuppressWarnings("all")
public final class ViewLcFarmAnalysisBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot(); its type comes from the
   * cast in bind.
   */
  @NonNull
  private final ViewLcFarmAnalysis rootView;

  @NonNull
  public final TextView lastMonthUsed;

  @NonNull
  public final TextView lastYearUsed;

  @NonNull
  public final TextView monthUsed;

  /**
   * Each card view has a separate second card under its own ID, and bind checks each of the two
   * IDs on its own.
   */
  @NonNull
  public final RadiusCardView monthUsedCardView;

  @NonNull
  public final RadiusCardView monthUsedCardView2;

  @NonNull
  public final TextView monthUsedDiff;

  @NonNull
  public final TextView todayUsed;

  @NonNull
  public final RadiusCardView todayUsedCardView;

  @NonNull
  public final RadiusCardView todayUsedCardView2;

  @NonNull
  public final TextView todayUsedDiff;

  @NonNull
  public final TextView yearUsed;

  @NonNull
  public final RadiusCardView yearUsedCardView;

  @NonNull
  public final RadiusCardView yearUsedCardView2;

  @NonNull
  public final TextView yearUsedDiff;

  @NonNull
  public final TextView yesterdayUsed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ViewLcFarmAnalysisBinding(@NonNull ViewLcFarmAnalysis rootView,
      @NonNull TextView lastMonthUsed, @NonNull TextView lastYearUsed,
      @NonNull TextView monthUsed, @NonNull RadiusCardView monthUsedCardView,
      @NonNull RadiusCardView monthUsedCardView2, @NonNull TextView monthUsedDiff,
      @NonNull TextView todayUsed, @NonNull RadiusCardView todayUsedCardView,
      @NonNull RadiusCardView todayUsedCardView2, @NonNull TextView todayUsedDiff,
      @NonNull TextView yearUsed, @NonNull RadiusCardView yearUsedCardView,
      @NonNull RadiusCardView yearUsedCardView2, @NonNull TextView yearUsedDiff,
      @NonNull TextView yesterdayUsed) {
    this.rootView = rootView;
    this.lastMonthUsed = lastMonthUsed;
    this.lastYearUsed = lastYearUsed;
    this.monthUsed = monthUsed;
    this.monthUsedCardView = monthUsedCardView;
    this.monthUsedCardView2 = monthUsedCardView2;
    this.monthUsedDiff = monthUsedDiff;
    this.todayUsed = todayUsed;
    this.todayUsedCardView = todayUsedCardView;
    this.todayUsedCardView2 = todayUsedCardView2;
    this.todayUsedDiff = todayUsedDiff;
    this.yearUsed = yearUsed;
    this.yearUsedCardView = yearUsedCardView;
    this.yearUsedCardView2 = yearUsedCardView2;
    this.yearUsedDiff = yearUsedDiff;
    this.yesterdayUsed = yesterdayUsed;
  }

  @Override
  @NonNull
  public ViewLcFarmAnalysis getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcFarmAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcFarmAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller wants attachment. The parent
    // still lets the inflater build matching layout params, and the addView below does the
    // attaching. This way the returned root is always the layout's own top view; the inflater
    // would otherwise return the parent.
    View root = inflater.inflate(R.layout.view_lc_farm_analysis, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is used
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcFarmAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if monthUsed and
      // yearUsed were both absent, id would hold R.id.monthUsed when the block is left, and only
      // that name is reported.
      id = R.id.lastMonthUsed;
      TextView lastMonthUsed = rootView.findViewById(id);
      if (lastMonthUsed == null) {
        break missingId;
      }

      id = R.id.lastYearUsed;
      TextView lastYearUsed = rootView.findViewById(id);
      if (lastYearUsed == null) {
        break missingId;
      }

      id = R.id.monthUsed;
      TextView monthUsed = rootView.findViewById(id);
      if (monthUsed == null) {
        break missingId;
      }

      id = R.id.monthUsedCardView;
      RadiusCardView monthUsedCardView = rootView.findViewById(id);
      if (monthUsedCardView == null) {
        break missingId;
      }

      id = R.id.monthUsedCardView2;
      RadiusCardView monthUsedCardView2 = rootView.findViewById(id);
      if (monthUsedCardView2 == null) {
        break missingId;
      }

      id = R.id.monthUsedDiff;
      TextView monthUsedDiff = rootView.findViewById(id);
      if (monthUsedDiff == null) {
        break missingId;
      }

      id = R.id.todayUsed;
      TextView todayUsed = rootView.findViewById(id);
      if (todayUsed == null) {
        break missingId;
      }

      id = R.id.todayUsedCardView;
      RadiusCardView todayUsedCardView = rootView.findViewById(id);
      if (todayUsedCardView == null) {
        break missingId;
      }

      id = R.id.todayUsedCardView2;
      RadiusCardView todayUsedCardView2 = rootView.findViewById(id);
      if (todayUsedCardView2 == null) {
        break missingId;
      }

      id = R.id.todayUsedDiff;
      TextView todayUsedDiff = rootView.findViewById(id);
      if (todayUsedDiff == null) {
        break missingId;
      }

      id = R.id.yearUsed;
      TextView yearUsed = rootView.findViewById(id);
      if (yearUsed == null) {
        break missingId;
      }

      id = R.id.yearUsedCardView;
      RadiusCardView yearUsedCardView = rootView.findViewById(id);
      if (yearUsedCardView == null) {
        break missingId;
      }

      id = R.id.yearUsedCardView2;
      RadiusCardView yearUsedCardView2 = rootView.findViewById(id);
      if (yearUsedCardView2 == null) {
        break missingId;
      }

      id = R.id.yearUsedDiff;
      TextView yearUsedDiff = rootView.findViewById(id);
      if (yearUsedDiff == null) {
        break missingId;
      }

      id = R.id.yesterdayUsed;
      TextView yesterdayUsed = rootView.findViewById(id);
      if (yesterdayUsed == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ViewLcFarmAnalysis, a case the missing-ID checks do not cover.
      return new ViewLcFarmAnalysisBinding((ViewLcFarmAnalysis) rootView, lastMonthUsed, lastYearUsed,
          monthUsed, monthUsedCardView, monthUsedCardView2, monthUsedDiff, todayUsed,
          todayUsedCardView, todayUsedCardView2, todayUsedDiff, yearUsed, yearUsedCardView,
          yearUsedCardView2, yearUsedDiff, yesterdayUsed);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
