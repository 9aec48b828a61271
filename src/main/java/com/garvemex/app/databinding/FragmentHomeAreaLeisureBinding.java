/*
 * Wraps the inflated fragment_home_area_leisure layout, whose root must be a RelativeLayout, and
 * exposes its LinearLayout with id line and its SwipeRecyclerView as fields. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by id and throws if
 * one is absent, so a returned instance always holds non-null views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHomeAreaLeisureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentHomeAreaLeisureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout line, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAreaLeisureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAreaLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. The add happens just below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_area_leisure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAreaLeisureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentHomeAreaLeisureBinding((RelativeLayout) rootView, line, swipeRecyclerView);
    }
    // getResourceName turns the last id tried into a full name of the form package:id/line for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
