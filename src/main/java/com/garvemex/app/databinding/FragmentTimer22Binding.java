/*
 * Binds the fragment_timer_22 layout into one holder of public final references. Its children
 * include layout containers, two EditTextBase inputs, two SwipeRecyclerView lists and several text
 * views. inflate creates the tree and passes its root to bind, which resolves fourteen ids in
 * declaration order and builds the holder only when all of them are found. The first id that
 * resolves to null ends the lookup with a NullPointerException naming it, so a layout edit that
 * removes any of these views fails at bind time rather than at first use.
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
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentTimer22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a LinearLayout, so bind requires the view with id cardView to be one.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout lineMode;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final LinearLayout linear;

  /**
   * EditTextBase comes from the app's global.base package; bind requires the views with ids
   * offPeriod and onPeriod to be instances of it.
   */
  @NonNull
  public final EditTextBase offPeriod;

  @NonNull
  public final EditTextBase onPeriod;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView timerMode;

  @NonNull
  public final TextView timerType;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvTypeTime;

  /**
   * The order of these fifteen parameters must match the argument list in bind; several share a
   * type, so a swap would still compile but bind the wrong views.
   */
  private FragmentTimer22Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout lineMode,
      @NonNull LinearLayout lineType, @NonNull LinearLayout linear,
      @NonNull EditTextBase offPeriod, @NonNull EditTextBase onPeriod,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewList, @NonNull TextView timerMode,
      @NonNull TextView timerType, @NonNull TextView tvDayAge, @NonNull TextView tvTypeTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line2 = line2;
    this.line3 = line3;
    this.lineMode = lineMode;
    this.lineType = lineType;
    this.linear = linear;
    this.offPeriod = offPeriod;
    this.onPeriod = onPeriod;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.timerMode = timerMode;
    this.timerType = timerType;
    this.tvDayAge = tvDayAge;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimer22Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the XML's root layout params are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimer22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own root view for bind; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_timer_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimer22Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // Field names are camel case but some ids keep underscores, so line_mode binds to lineMode;
      // renaming the id in XML changes the R.id constant used here.
      id = R.id.line_mode;
      LinearLayout lineMode = rootView.findViewById(id);
      if (lineMode == null) {
        break missingId;
      }

      id = R.id.line_type;
      LinearLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.offPeriod;
      EditTextBase offPeriod = rootView.findViewById(id);
      if (offPeriod == null) {
        break missingId;
      }

      id = R.id.onPeriod;
      EditTextBase onPeriod = rootView.findViewById(id);
      if (onPeriod == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.timerMode;
      TextView timerMode = rootView.findViewById(id);
      if (timerMode == null) {
        break missingId;
      }

      id = R.id.timerType;
      TextView timerType = rootView.findViewById(id);
      if (timerType == null) {
        break missingId;
      }

      id = R.id.tv_dayAge;
      TextView tvDayAge = rootView.findViewById(id);
      if (tvDayAge == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      TextView tvTypeTime = rootView.findViewById(id);
      if (tvTypeTime == null) {
        break missingId;
      }

      // The root cast must succeed, so the layout's top element has to be a LinearLayout.
      return new FragmentTimer22Binding((LinearLayout) rootView, cardView, line2, line3, lineMode,
          lineType, linear, offPeriod, onPeriod, swipeRecyclerView, swipeRecyclerViewList,
          timerMode, timerType, tvDayAge, tvTypeTime);
    }
    // id holds the last id tried; if both onPeriod and tv_dayAge were absent, onPeriod would be
    // reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
