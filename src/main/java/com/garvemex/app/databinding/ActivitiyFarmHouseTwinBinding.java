/*
 * Gives typed access to the list view and the ViewFanshaped inside the activitiy_farm_house_twin
 * layout, either by inflating that layout or by binding a view already inflated from it; both
 * paths end in bind, which fails fast if either view is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewFanshaped;

public final class ActivitiyFarmHouseTwinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewFanshaped viewFarmHouseTwin;

  private ActivitiyFarmHouseTwinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewFanshaped viewFarmHouseTwin) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewFarmHouseTwin = viewFarmHouseTwin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiyFarmHouseTwinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiyFarmHouseTwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the parent here only supplies layout params;
    // passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activitiy_farm_house_twin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiyFarmHouseTwinBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewFarmHouseTwin;
      ViewFanshaped viewFarmHouseTwin = rootView.findViewById(id);
      if (viewFarmHouseTwin == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitiyFarmHouseTwinBinding((LinearLayout) rootView, recyclerView,
          viewFarmHouseTwin);
    }
    // The message holds the full resource name, of the form package:id/viewFarmHouseTwin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
