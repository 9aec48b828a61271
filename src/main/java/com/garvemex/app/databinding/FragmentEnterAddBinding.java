/*
 * Wraps the view tree inflated from R.layout.fragment_enter_add and holds typed references to ten
 * of its descendants. Each one is looked up once by ID, so callers read fields instead of calling
 * findViewById themselves. Both inflate overloads end in bind. bind checks every required ID in a
 * fixed order and calls the private constructor only when all ten are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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

/**
 * Instances come only from bind, so every public field is non-null and lies in the tree under
 * rootView.
 */
public final class FragmentEnterAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView eggCountRate;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final LinearLayout linearInDate;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  private FragmentEnterAddBinding(@NonNull LinearLayout rootView, @NonNull TextView eggCount,
      @NonNull TextView eggCountRate, @NonNull TextView inDate,
      @NonNull LinearLayout linearInDate, @NonNull TextView onDate,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time4, @NonNull TextView time5) {
    this.rootView = rootView;
    this.eggCount = eggCount;
    this.eggCountRate = eggCountRate;
    this.inDate = inDate;
    this.linearInDate = linearInDate;
    this.onDate = onDate;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time1 = time1;
    this.time2 = time2;
    this.time4 = time4;
    this.time5 = time5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. With true, inflate would return the
    // parent rather than the layout's own root, and bind needs that root. The parent is still
    // passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_enter_add, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind, so the result is the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // The block is left at the first null lookup. For example, if both onDate and time5 are
    // absent, id still holds R.id.onDate and only onDate is reported.
    missingId: {
      id = R.id.eggCount;
      // The result of findViewById is cast on assignment, so a view with this ID but another type
      // throws ClassCastException here instead of yielding null.
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.eggCountRate;
      TextView eggCountRate = rootView.findViewById(id);
      if (eggCountRate == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = rootView.findViewById(id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.linearInDate;
      LinearLayout linearInDate = rootView.findViewById(id);
      if (linearInDate == null) {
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

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentEnterAddBinding((LinearLayout) rootView, eggCount, eggCountRate, inDate,
          linearInDate, onDate, swipeRecyclerView, time1, time2, time4, time5);
    }
    // getResourceName turns the number into the package:type/entry form, so a missing onDate gives
    // a message ending in id/onDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
