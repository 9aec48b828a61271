/*
 * Binds view_fx_heatrecoverycontrolpreheat to an object whose root is a
 * FxHeatRecoveryControlPreheatView with one required child, a SwipeRecyclerView. Both inflate
 * overloads route through bind, the only place that checks the child exists and casts the root.
 * When the child is missing, bind throws a NullPointerException carrying the resource name of
 * swipeRecyclerView rather than returning a binding with a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou.FxHeatRecoveryControlPreheatView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewFxHeatrecoverycontrolpreheatBinding implements ViewBinding {
  @NonNull
  private final FxHeatRecoveryControlPreheatView rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewFxHeatrecoverycontrolpreheatBinding(
      @NonNull FxHeatRecoveryControlPreheatView rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public FxHeatRecoveryControlPreheatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolpreheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolpreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fx_heatrecoverycontrolpreheat, parent, false);
    // Attaching after inflation keeps root as the inflated view itself, which is what bind
    // expects. Calling inflate with true would return the parent instead. parent must be non-null
    // on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolpreheatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is a different view type.
      return new ViewFxHeatrecoverycontrolpreheatBinding(
          (FxHeatRecoveryControlPreheatView) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
