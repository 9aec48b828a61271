/*
 * Holds checked, typed references to the four child views of the fragment_real_a1_a2 layout, whose
 * root must be a LinearLayout. The inflate methods build the view tree and end in bind, and bind
 * can also take a tree inflated elsewhere. bind looks up each id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class FragmentRealA1A2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final SwipeRecyclerView recyclerViewList;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final WsDayView wsDayView;

  private FragmentRealA1A2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearName, @NonNull SwipeRecyclerView recyclerViewList,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.linearName = linearName;
    this.recyclerViewList = recyclerViewList;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealA1A2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealA1A2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends its LayoutParams, and the add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_real_a1_a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealA1A2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.linearName;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      // Ids keep their underscores while fields are camel case, so recyclerViewList comes from
      // R.id.recyclerView_list.
      id = R.id.recyclerView_list;
      SwipeRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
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

      // The cast needs the root itself to be a LinearLayout; otherwise it throws
      // ClassCastException after every lookup has already passed.
      return new FragmentRealA1A2Binding((LinearLayout) rootView, linearName, recyclerViewList,
          swipeRecyclerViewHead, wsDayView);
    }
    // Reached only through a break: if recyclerView_list is the first missing view, id still holds
    // its value and the message ends in id/recyclerView_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
