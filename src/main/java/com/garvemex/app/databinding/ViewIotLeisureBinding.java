/*
 * Inflates or wraps the view_iot_leisure layout and holds typed references to its views. Both
 * inflate overloads funnel into bind. bind finds the one required child by id, casts the root to
 * ViewIotLeisureLayout, and returns a holder whose fields never change. A missing child ends in a
 * NullPointerException that names the id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewIotLeisureLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotLeisureBinding implements ViewBinding {
  @NonNull
  private final ViewIotLeisureLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final ViewIotLeisureLayout viewIotLeisureLayout;

  /**
   * Only bind calls this, and rootView and viewIotLeisureLayout receive the same object.
   */
  private ViewIotLeisureBinding(@NonNull ViewIotLeisureLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull ViewIotLeisureLayout viewIotLeisureLayout) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.viewIotLeisureLayout = viewIotLeisureLayout;
  }

  @Override
  @NonNull
  public ViewIotLeisureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotLeisureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned View is the layout root rather
    // than parent, while parent still supplies layout params. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_iot_leisure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotLeisureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ViewIotLeisureLayout.
      ViewIotLeisureLayout viewIotLeisureLayout = (ViewIotLeisureLayout) rootView;

      return new ViewIotLeisureBinding((ViewIotLeisureLayout) rootView, swipeRecyclerView,
          viewIotLeisureLayout);
    }
    // getResourceName yields a package:id/name form, such as one ending in id/swipeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
