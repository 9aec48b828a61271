/*
 * Binds the view_weather_eachrs layout, whose root is a ViewWeatherEachrs, to typed fields for its
 * three children: a WebViewBase2, a HorizontalScrollView and a SwipeRecyclerView. The inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be called on an
 * already inflated view. bind checks the children in field order and throws on the first one
 * missing, naming its resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase2;
import com.garvemex.app.mvc.fragment.iot.weather.ViewWeatherEachrs;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewWeatherEachrsBinding implements ViewBinding {
  @NonNull
  private final ViewWeatherEachrs rootView;

  @NonNull
  public final WebViewBase2 echartView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewWeatherEachrsBinding(@NonNull ViewWeatherEachrs rootView,
      @NonNull WebViewBase2 echartView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.echartView = echartView;
    this.horizontalScrollView = horizontalScrollView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ViewWeatherEachrs getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherEachrsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherEachrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_weather_eachrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherEachrsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A break leaves id set to the ID of the failed lookup, which the message below resolves to a
    // name.
    missingId: {
      id = R.id.echartView;
      WebViewBase2 echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast is the only check on the root's class; a root that is not a ViewWeatherEachrs
      // throws ClassCastException, and only after all three lookups pass.
      return new ViewWeatherEachrsBinding((ViewWeatherEachrs) rootView, echartView,
          horizontalScrollView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
