/*
 * Binds the fragment_approve layout, whose LinearLayout root must hold a CardView, a FrameLayout
 * and a SwipeRecyclerView. inflate passes the root to bind, which searches for each by id in that
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentApproveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayoutTitle, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayoutTitle = frameLayoutTitle;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // First lookup, so if cardView and swipeRecyclerView are both missing, cardView is the one
      // named in the error.
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The layout id is frameLayout_title, with an underscore, while the field is
      // frameLayoutTitle.
      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new FragmentApproveBinding((LinearLayout) rootView, cardView, frameLayoutTitle,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
