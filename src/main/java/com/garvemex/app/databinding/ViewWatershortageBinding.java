/*
 * Binds the view_watershortage layout, whose root is a ViewWatershortage, to typed fields holding
 * its child views. Callers either use one of the two inflate overloads, both of which end in bind,
 * or call bind directly on a view inflated elsewhere. bind looks up seven child IDs in a fixed
 * order and throws on the first one absent, naming its resource. Otherwise it builds the binding,
 * whose fields are all final. The root is kept twice: privately for getRoot and publicly as
 * viewWatershortage.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.fragment.iot.f.ViewWatershortage;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewWatershortageBinding implements ViewBinding {
  @NonNull
  private final ViewWatershortage rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvTypeTime;

  @NonNull
  public final ViewWatershortage viewWatershortage;

  @NonNull
  public final EditTextBase warnDelayTime;

  /**
   * Private so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private ViewWatershortageBinding(@NonNull ViewWatershortage rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView flag, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull SwipeRecyclerView swipeRecyclerViewList,
      @NonNull TextView tvDayAge, @NonNull TextView tvTypeTime,
      @NonNull ViewWatershortage viewWatershortage, @NonNull EditTextBase warnDelayTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.line2 = line2;
    this.line3 = line3;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.tvDayAge = tvDayAge;
    this.tvTypeTime = tvTypeTime;
    this.viewWatershortage = viewWatershortage;
    this.warnDelayTime = warnDelayTime;
  }

  @Override
  @NonNull
  public ViewWatershortage getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatershortageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatershortageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which is what bind needs; a given parent only supplies layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.view_watershortage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatershortageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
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

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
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

      // The root itself is the view stored as viewWatershortage, so it is cast rather than looked
      // up; a root of another class throws ClassCastException here, but only after the seven
      // lookups above have succeeded.
      ViewWatershortage viewWatershortage = (ViewWatershortage) rootView;

      id = R.id.warnDelayTime;
      EditTextBase warnDelayTime = rootView.findViewById(id);
      if (warnDelayTime == null) {
        break missingId;
      }

      return new ViewWatershortageBinding((ViewWatershortage) rootView, cardView, flag, line2,
          line3, swipeRecyclerViewList, tvDayAge, tvTypeTime, viewWatershortage, warnDelayTime);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so a missing tv_dayAge
    // is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
