/*
 * Binds the view_iot_farm_view_sjbsfdev layout, whose root is a ViewIotShiJiBSFDev, to its single
 * SwipeRecyclerView child. Both inflate overloads inflate the layout unattached, optionally add it
 * to the parent, and pass the root to bind. bind throws a NullPointerException naming the id when
 * the recycler is not in the tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.shiji.ViewIotShiJiBSFDev;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotFarmViewSjbsfdevBinding implements ViewBinding {
  @NonNull
  private final ViewIotShiJiBSFDev rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewIotFarmViewSjbsfdevBinding(@NonNull ViewIotShiJiBSFDev rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public ViewIotShiJiBSFDev getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotFarmViewSjbsfdevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotFarmViewSjbsfdevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ViewIotShiJiBSFDev root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_iot_farm_view_sjbsfdev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotFarmViewSjbsfdevBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The single required child; when it is missing, bind breaks out with id still set to
      // swipeRecyclerView.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ViewIotShiJiBSFDev, and fails with
      // ClassCastException otherwise.
      return new ViewIotFarmViewSjbsfdevBinding((ViewIotShiJiBSFDev) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
