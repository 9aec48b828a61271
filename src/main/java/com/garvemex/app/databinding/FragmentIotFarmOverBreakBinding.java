/*
 * Binds fragment_iot_farm_over_break, exposing its LinearLayout root, a SmartRefreshLayout and a
 * nested LinearLayout with the id view. inflate inflates the layout and defers to bind. bind looks
 * up the refresh layout first and the inner layout second, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIotFarmOverBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Found by id under the root. Because findViewById also matches the view it is called on, this
   * is the same object as rootView only if the root itself carries this id.
   */
  @NonNull
  public final LinearLayout view;

  private FragmentIotFarmOverBreakBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotFarmOverBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotFarmOverBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the inflate call and, when attachToParent is true, for addView, which
    // then requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_iot_farm_over_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotFarmOverBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentIotFarmOverBreakBinding((LinearLayout) rootView, swipeRefreshLayout,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
