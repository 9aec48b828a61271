/*
 * Binds the view_waterleakage layout, whose root is a plain LinearLayout, to typed fields. These
 * are three inner LinearLayouts, two EditTextBase inputs, two SwipeRecyclerViews and two
 * TextViews, plus the root itself. inflate builds the tree and hands it to bind. bind casts the
 * root first and then resolves the eight children by id in a fixed order. The first absent child
 * ends the lookup with a NullPointerException naming its id, so a returned binding holds no null
 * field.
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

public final class ViewWaterleakageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field named LinearLayout is the root itself, the same object as rootView, not a child
   * found by id.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final EditTextBase offPeriod;

  @NonNull
  public final EditTextBase onPeriod;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvTypeTime;

  private ViewWaterleakageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull LinearLayout cardView,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull EditTextBase offPeriod,
      @NonNull EditTextBase onPeriod, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewList, @NonNull TextView tvDayAge,
      @NonNull TextView tvTypeTime) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.cardView = cardView;
    this.line2 = line2;
    this.line3 = line3;
    this.offPeriod = offPeriod;
    this.onPeriod = onPeriod;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.tvDayAge = tvDayAge;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaterleakageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterleakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is then called on it.
    // Otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_waterleakage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterleakageBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup and needs no id. A root that is not a LinearLayout
      // therefore throws ClassCastException even when children are also absent.
      LinearLayout LinearLayout = (LinearLayout) rootView;

      // Each lookup first stores its id, so a break leaves the failing id behind. Example: if
      // everything through swipeRecyclerView_list is found but tv_dayAge is not, id is
      // R.id.tv_dayAge and tv_type_time is never looked up.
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

      // This is a separate id from swipeRecyclerView above, and both lists must be present.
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

      return new ViewWaterleakageBinding((LinearLayout) rootView, LinearLayout, cardView, line2,
          line3, offPeriod, onPeriod, swipeRecyclerView, swipeRecyclerViewList, tvDayAge,
          tvTypeTime);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
