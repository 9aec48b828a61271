/*
 * Binds fragment_page_config, whose only required child is a RecyclerView under the ID
 * swipeRecyclerView. inflate creates the tree and passes it to bind, which either returns the
 * holder or throws with the missing ID's name.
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

public final class FragmentPageConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain RecyclerView, so any RecyclerView or subclass placed under this ID in the
   * layout will bind.
   */
  @NonNull
  public final RecyclerView swipeRecyclerView;

  private FragmentPageConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_config, parent, false);
    // When true, parent must be non-null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageConfigBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RecyclerView swipeRecyclerView = (RecyclerView) rootView.findViewById(R.id.swipeRecyclerView);
      // With only one lookup, the name is resolved right here instead of tracking an int ID as the
      // multi-view bindings in this package do.
      if (swipeRecyclerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.swipeRecyclerView);
        break missingId;
      }
      return new FragmentPageConfigBinding((LinearLayout) rootView, swipeRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
