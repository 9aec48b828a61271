/*
 * Binds the activity_house_analyse layout, whose LinearLayout root holds an EchartView, an
 * ImageView and a SwipeRecyclerView, and exposes each as a final field. inflate builds the view
 * tree and calls bind. bind looks up the three IDs in that order and creates the wrapper only when
 * all of them resolve.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding class for the layout file
 */
public final class ActivityHouseAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EchartView comes from the project and SwipeRecyclerView from a library; the views under these
   * IDs must be of these types or subclasses, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EchartView echartView;

  @NonNull
  public final ImageView imgLeisure;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ActivityHouseAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull EchartView echartView, @NonNull ImageView imgLeisure,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.echartView = echartView;
    this.imgLeisure = imgLeisure;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseAnalyseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run echartView, imgLeisure, then swipeRecyclerView; if two are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.imgLeisure;
      ImageView imgLeisure = rootView.findViewById(id);
      if (imgLeisure == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ActivityHouseAnalyseBinding((LinearLayout) rootView, echartView, imgLeisure,
          swipeRecyclerView);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
