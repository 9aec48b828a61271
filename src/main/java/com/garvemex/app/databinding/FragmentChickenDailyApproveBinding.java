/*
 * Gives typed access to the views of the fragment_chicken_daily_approve layout. inflate builds the
 * view tree, bind looks up eleven child views by id, and the private constructor stores them in
 * final fields. A missing child stops binding with a NullPointerException naming the first absent
 * id, so a caller never receives a partly filled instance.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentChickenDailyApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final CardView cardViewPass;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final FrameLayout frameLayoutList;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after confirming that each view argument is non-null.
   */
  private FragmentChickenDailyApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchName, @NonNull CardView cardReject, @NonNull CardView cardViewPass,
      @NonNull TextView farmName, @NonNull FrameLayout frameLayoutList, @NonNull LinearLayout line,
      @NonNull TextView pass, @NonNull TextView reject, @NonNull TextView reportDate,
      @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.cardReject = cardReject;
    this.cardViewPass = cardViewPass;
    this.farmName = farmName;
    this.frameLayoutList = frameLayoutList;
    this.line = line;
    this.pass = pass;
    this.reject = reject;
    this.reportDate = reportDate;
    this.time = time;
    this.userName = userName;
  }

  /**
   * Returns the LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated tree detached, with no parent layout params applied.
   */
  @NonNull
  public static FragmentChickenDailyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to parent directly; parent only supplies layout params, and addView
   * attaches the view afterwards when requested. A null parent together with attachToParent true
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentChickenDailyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chicken_daily_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each findViewById, id is overwritten, so a break leaves it holding the failed id. For
   * example, if batchName through farmName are found but frameLayout_list is not, the loop stops
   * there and the message names frameLayout_list; the remaining views are never searched.
   */
  @NonNull
  public static FragmentChickenDailyApproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cardReject;
      CardView cardReject = rootView.findViewById(id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.cardViewPass;
      CardView cardViewPass = rootView.findViewById(id);
      if (cardViewPass == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.frameLayout_list;
      FrameLayout frameLayoutList = rootView.findViewById(id);
      if (frameLayoutList == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChickenDailyApproveBinding((LinearLayout) rootView, batchName, cardReject,
          cardViewPass, farmName, frameLayoutList, line, pass, reject, reportDate, time, userName);
    }
    // Reached only through a break; the resource name makes the error message readable instead of
    // showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
