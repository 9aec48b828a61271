/*
 * Binds the four child views of the fragment_ble_farm layout to typed fields over a LinearLayout
 * root: two TextViews, a SwipeRecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * passes its root to bind. bind resolves code, swipeRecyclerView, swipeRefreshLayout and toWeb in
 * that order and throws on the first one absent. The instance it returns holds those views for as
 * long as it lives.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBleFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * The view under this id must be a SmartRefreshLayout or a subclass of it, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toWeb;

  private FragmentBleFarmBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView toWeb) {
    this.rootView = rootView;
    this.code = code;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toWeb = toWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_ble_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleFarmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toWeb;
      TextView toWeb = rootView.findViewById(id);
      if (toWeb == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast is the last step that can still fail.
      return new FragmentBleFarmBinding((LinearLayout) rootView, code, swipeRecyclerView,
          swipeRefreshLayout, toWeb);
    }
    // Example: if toWeb alone is absent, the thrown message ends with id/toWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
