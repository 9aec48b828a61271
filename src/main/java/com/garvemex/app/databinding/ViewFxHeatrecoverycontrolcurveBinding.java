/*
 * Binds view_fx_heatrecoverycontrolcurve, whose root is itself a FxHeatRecoveryControlCurveView,
 * and exposes the single SwipeRecyclerView inside it. inflate creates the tree from the layout and
 * passes it to bind. bind finds swipeRecyclerView by ID and wraps it together with the root,
 * throwing a NullPointerException with that ID's resource name when the child is absent. getRoot
 * returns the custom view type directly, so callers need no cast.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou.FxHeatRecoveryControlCurveView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewFxHeatrecoverycontrolcurveBinding implements ViewBinding {
  @NonNull
  private final FxHeatRecoveryControlCurveView rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewFxHeatrecoverycontrolcurveBinding(@NonNull FxHeatRecoveryControlCurveView rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public FxHeatRecoveryControlCurveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolcurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolcurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. Attaching happens through addView
    // only when it is requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fx_heatrecoverycontrolcurve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolcurveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The layout's top element must be a FxHeatRecoveryControlCurveView; any other root type
      // makes this cast throw ClassCastException.
      return new ViewFxHeatrecoverycontrolcurveBinding((FxHeatRecoveryControlCurveView) rootView,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
