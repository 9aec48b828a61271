/*
 * Wraps the fragment_seam_fumigation_storage layout: a LinearLayout root holding a FrameLayout, a
 * SwipeRecyclerView and a WsDayView. inflate creates the layout without attaching it, adds it to
 * the parent only when asked, and passes the root to bind. bind finds the three children in order
 * and throws a NullPointerException naming the first id it cannot resolve.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.WsDayView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSeamFumigationStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSteamFumigationStorage;

  /**
   * The field name and the looked-up id are spelled differently, because bind reads
   * R.id.swipeRecyclerView_head, so a search for the field name alone will not find the layout
   * entry.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final WsDayView wsDayView;

  private FragmentSeamFumigationStorageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutSteamFumigationStorage,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.frameLayoutSteamFumigationStorage = frameLayoutSteamFumigationStorage;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeamFumigationStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeamFumigationStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root LayoutParams from parent without
    // adding it, and attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seam_fumigation_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeamFumigationStorageBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that, after a break, the thrown message names the missing
    // one.
    int id;
    missingId: {
      id = R.id.frameLayoutSteamFumigationStorage;
      FrameLayout frameLayoutSteamFumigationStorage = rootView.findViewById(id);
      if (frameLayoutSteamFumigationStorage == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.wsDayView;
      WsDayView wsDayView = rootView.findViewById(id);
      if (wsDayView == null) {
        break missingId;
      }

      return new FragmentSeamFumigationStorageBinding((LinearLayout) rootView,
          frameLayoutSteamFumigationStorage, swipeRecyclerViewHead, wsDayView);
    }
    // Example: if frameLayoutSteamFumigationStorage is found but swipeRecyclerView_head is not, id
    // holds that second id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
