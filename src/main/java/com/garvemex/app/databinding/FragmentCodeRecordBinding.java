/*
 * Gives typed access to the two required children of the fragment_code_record layout: a
 * RelativeLayout and a SwipeRecyclerView. The inflate methods build the tree and pass its root to
 * bind. bind looks up both ids and calls the private constructor only if both are present;
 * otherwise it throws with the missing id's resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCodeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentCodeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative1, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.relative1 = relative1;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is never attached by the inflater. Attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_code_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // relative1 is checked first. If both views are absent, the message names relative1, not
    // swipeRecyclerView.
    missingId: {
      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentCodeRecordBinding((LinearLayout) rootView, relative1, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
