/*
 * Wraps the view_iot_head layout, whose ViewIotHead root holds one required SwipeRecyclerView.
 * inflate builds the tree, and bind finds the list by id, throws if it is absent, and otherwise
 * stores it with the root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.global.ViewIotHead;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotHeadBinding implements ViewBinding {
  @NonNull
  private final ViewIotHead rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final ViewIotHead viewIotHead;

  private ViewIotHeadBinding(@NonNull ViewIotHead rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull ViewIotHead viewIotHead) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.viewIotHead = viewIotHead;
  }

  @Override
  @NonNull
  public ViewIotHead getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Adding to it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_iot_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so viewIotHead and getRoot() are one object; a root of
      // another type throws ClassCastException.
      ViewIotHead viewIotHead = (ViewIotHead) rootView;

      return new ViewIotHeadBinding((ViewIotHead) rootView, swipeRecyclerView, viewIotHead);
    }
    // Reached only when swipeRecyclerView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
