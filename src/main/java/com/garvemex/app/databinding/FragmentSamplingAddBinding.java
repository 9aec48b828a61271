/*
 * Exposes the views of the fragment_sampling_add layout as typed final fields. The inflate
 * overloads inflate the layout unattached, add it to a parent only on request, and pass the root
 * to bind. bind looks up eleven required children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout because
 * bind casts it, and the private constructor means every instance has all of its fields set.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSamplingAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNo;

  @NonNull
  public final TextView allPassRate;

  /**
   * Unlike the other children this one is a LinearLayout, so a different view type under
   * linerMeasureDate makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout linerMeasureDate;

  @NonNull
  public final TextView measureCont;

  @NonNull
  public final TextView measureDate;

  @NonNull
  public final TextView onDate;

  /**
   * Typed as the SwipeRecyclerView from com.yanzhenjie.recyclerview, so the layout must use that
   * class or a subclass for this id.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  private FragmentSamplingAddBinding(@NonNull LinearLayout rootView, @NonNull TextView allNo,
      @NonNull TextView allPassRate, @NonNull LinearLayout linerMeasureDate,
      @NonNull TextView measureCont, @NonNull TextView measureDate, @NonNull TextView onDate,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3, @NonNull TextView time4) {
    this.rootView = rootView;
    this.allNo = allNo;
    this.allPassRate = allPassRate;
    this.linerMeasureDate = linerMeasureDate;
    this.measureCont = measureCont;
    this.measureDate = measureDate;
    this.onDate = onDate;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamplingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamplingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the root LayoutParams from parent. addView below
    // does the attaching, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sampling_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamplingAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.allNo;
      TextView allNo = rootView.findViewById(id);
      if (allNo == null) {
        break missingId;
      }

      id = R.id.allPassRate;
      TextView allPassRate = rootView.findViewById(id);
      if (allPassRate == null) {
        break missingId;
      }

      id = R.id.linerMeasureDate;
      LinearLayout linerMeasureDate = rootView.findViewById(id);
      if (linerMeasureDate == null) {
        break missingId;
      }

      id = R.id.measureCont;
      TextView measureCont = rootView.findViewById(id);
      if (measureCont == null) {
        break missingId;
      }

      id = R.id.measureDate;
      TextView measureDate = rootView.findViewById(id);
      if (measureDate == null) {
        break missingId;
      }

      id = R.id.onDate;
      TextView onDate = rootView.findViewById(id);
      if (onDate == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all eleven children were
      // found.
      return new FragmentSamplingAddBinding((LinearLayout) rootView, allNo, allPassRate,
          linerMeasureDate, measureCont, measureDate, onDate, swipeRecyclerView, time1, time2, time3,
          time4);
    }
    // Example: with allNo and allPassRate found but linerMeasureDate absent, the break leaves id
    // at R.id.linerMeasureDate, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
