/*
 * Holds typed references to the views of the view_iot_drying_record layout, whose root is a
 * ViewIotDryingRecordLayout. Both inflate overloads inflate that layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind looks up ten child views by id
 * and builds the binding only when all of them are found; otherwise it throws, naming the first
 * absent id. The root is exposed twice, through getRoot and through the viewIotDryingRecordLayout
 * field, and both refer to the same object. Every field is final, so a re-inflated layout needs a
 * new bind call.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;
import com.garvemex.app.mvc.view.ViewIotDryingRecordLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotDryingRecordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores this same instance in viewIotDryingRecordLayout as well.
   */
  @NonNull
  private final ViewIotDryingRecordLayout rootView;

  @NonNull
  public final CardView add;

  @NonNull
  public final CardView day;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final LinearLayout linerAll;

  @NonNull
  public final CardView minus;

  @NonNull
  public final TextView status0;

  @NonNull
  public final TextView status3;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewRecord;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvZwsj;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ViewIotDryingRecordLayout viewIotDryingRecordLayout;

  private ViewIotDryingRecordBinding(@NonNull ViewIotDryingRecordLayout rootView,
      @NonNull CardView add, @NonNull CardView day, @NonNull EchartView echartView,
      @NonNull LinearLayout linerAll, @NonNull CardView minus, @NonNull TextView status0,
      @NonNull TextView status3, @NonNull SwipeRecyclerView swipeRecyclerViewRecord,
      @NonNull TextView tvDay, @NonNull TextView tvZwsj,
      @NonNull ViewIotDryingRecordLayout viewIotDryingRecordLayout) {
    this.rootView = rootView;
    this.add = add;
    this.day = day;
    this.echartView = echartView;
    this.linerAll = linerAll;
    this.minus = minus;
    this.status0 = status0;
    this.status3 = status3;
    this.swipeRecyclerViewRecord = swipeRecyclerViewRecord;
    this.tvDay = tvDay;
    this.tvZwsj = tvZwsj;
    this.viewIotDryingRecordLayout = viewIotDryingRecordLayout;
  }

  @Override
  @NonNull
  public ViewIotDryingRecordLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotDryingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotDryingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_iot_drying_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotDryingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break the variable holds the view that was not
    // found; for example, a layout without tvDay stops at the ninth check, and the tv_zwsj lookup
    // never runs.
    missingId: {
      id = R.id.add;
      CardView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.day;
      CardView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.linerAll;
      LinearLayout linerAll = rootView.findViewById(id);
      if (linerAll == null) {
        break missingId;
      }

      id = R.id.minus;
      CardView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.status0;
      TextView status0 = rootView.findViewById(id);
      if (status0 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = rootView.findViewById(id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_record;
      SwipeRecyclerView swipeRecyclerViewRecord = rootView.findViewById(id);
      if (swipeRecyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_zwsj;
      TextView tvZwsj = rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root of any other class throws ClassCastException
      // here instead of the missing-view exception.
      ViewIotDryingRecordLayout viewIotDryingRecordLayout = (ViewIotDryingRecordLayout) rootView;

      return new ViewIotDryingRecordBinding((ViewIotDryingRecordLayout) rootView, add, day,
          echartView, linerAll, minus, status0, status3, swipeRecyclerViewRecord, tvDay, tvZwsj,
          viewIotDryingRecordLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
