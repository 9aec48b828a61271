/*
 * Binds the fragment_ytzh_dealwarn layout, whose only required child is a SwipeRecyclerView, under
 * a LinearLayout root. inflate builds the tree, and bind looks up swipeRecyclerView, throwing with
 * its resource name if it is absent.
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

public final class FragmentYtzhDealwarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the ID swipeRecyclerView, unlike the other list bindings here, which use
   * swipeRecyclerView_yc; a layout carrying only the latter ID fails bind.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentYtzhDealwarnBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhDealwarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhDealwarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ytzh_dealwarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhDealwarnBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always swipeRecyclerView when the exception is thrown.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentYtzhDealwarnBinding((LinearLayout) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
