/*
 * Binds the view_weather_recycler layout, whose root is a ViewWeatherRecycler, to its single
 * SwipeRecyclerView child. inflate produces the root and passes it to bind. bind looks up the
 * child and throws a NullPointerException naming the resource ID if it is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.weather.ViewWeatherRecycler;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewWeatherRecyclerBinding implements ViewBinding {
  @NonNull
  private final ViewWeatherRecycler rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewWeatherRecyclerBinding(@NonNull ViewWeatherRecycler rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ViewWeatherRecycler getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_weather_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherRecyclerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // With only one lookup, id can hold only the swipeRecyclerView ID when the break is taken.
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ViewWeatherRecycler.
      return new ViewWeatherRecyclerBinding((ViewWeatherRecycler) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
