/*
 * Binds the view_iot_farm_view_d100 layout, whose root is a ViewIotD100, to its one
 * SwipeRecyclerView. inflate builds the tree unattached, adds it to the parent if asked, and calls
 * bind. bind fails with a NullPointerException naming swipeRecyclerView when that child is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewIotD100;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotFarmViewD100Binding implements ViewBinding {
  @NonNull
  private final ViewIotD100 rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewIotFarmViewD100Binding(@NonNull ViewIotD100 rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ViewIotD100 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotFarmViewD100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotFarmViewD100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ViewIotD100 root itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_iot_farm_view_d100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotFarmViewD100Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The single lookup, so id can only hold swipeRecyclerView when the code below the block
      // runs.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a ViewIotD100; any other class throws ClassCastException at
      // this cast.
      return new ViewIotFarmViewD100Binding((ViewIotD100) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
