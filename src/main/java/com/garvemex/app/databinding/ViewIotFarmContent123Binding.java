/*
 * Binds the view_iot_farm_content123 layout, whose LinearLayout root also serves as linearNo,
 * together with a single SwipeRecyclerView child. inflate builds the layout unattached, adds it to
 * the parent when asked, then calls bind, which throws if the swipeRecyclerView id is absent.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotFarmContent123Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewIotFarmContent123Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNo, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.linearNo = linearNo;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotFarmContent123Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotFarmContent123Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here inflate returns the layout's own root; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_iot_farm_content123, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotFarmContent123Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // linearNo is the root itself, so it needs no lookup and cannot be missing; only the
      // recycler below can trigger the exception.
      LinearLayout linearNo = (LinearLayout) rootView;

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ViewIotFarmContent123Binding((LinearLayout) rootView, linearNo, swipeRecyclerView);
    }
    // Reached only when the recycler lookup breaks out, so the message always names
    // swipeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
