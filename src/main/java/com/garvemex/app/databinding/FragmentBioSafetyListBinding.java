/*
 * Wraps the view tree inflated from R.layout.fragment_bio_safety_list and exposes its two
 * SwipeRecyclerViews and a WsDayView as typed final fields. The inflate overloads inflate the
 * layout, attach the root to parent only on request, and hand it to bind. bind returns a binding
 * only when all three IDs resolve and the root is a LinearLayout.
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
import com.garvemex.app.mvc.view.WsDayView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBioSafetyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final WsDayView wsDayView;

  private FragmentBioSafetyListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSafetyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSafetyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bio_safety_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSafetyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The layout ID is swipeRecyclerView_head while the field is swipeRecyclerViewHead; a
      // missing view is reported under the layout ID.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.wsDayView;
      // WsDayView is an app view class, so the view with this ID must be of that type or the
      // assignment throws ClassCastException.
      WsDayView wsDayView = rootView.findViewById(id);
      if (wsDayView == null) {
        break missingId;
      }

      return new FragmentBioSafetyListBinding((LinearLayout) rootView, swipeRecyclerView,
          swipeRecyclerViewHead, wsDayView);
    }
    // Example: if only wsDayView is missing, both recycler lookups succeed, id is R.id.wsDayView
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
