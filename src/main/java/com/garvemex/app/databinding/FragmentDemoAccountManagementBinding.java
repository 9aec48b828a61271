/*
 * Inflates fragment_demo_account_management and holds a RecyclerView and a SmartRefreshLayout as
 * final fields beside the LinearLayout root. inflate creates the tree and hands it to bind. bind
 * looks up both IDs in order and either constructs the binding or throws NullPointerException
 * naming the first absent one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDemoAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDemoAccount;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind calls it only after both children resolved, so neither field is ever null.
   */
  private FragmentDemoAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDemoAccount,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvDemoAccount = rvDemoAccount;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is detached and lacks parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent alone triggers addView, which fails when parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_demo_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoAccountManagementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    // For example, if rv_demo_account exists but swipeRefreshLayout does not, id ends at
    // R.id.swipeRefreshLayout and that name is reported.
    missingId: {
      id = R.id.rv_demo_account;
      RecyclerView rvDemoAccount = rootView.findViewById(id);
      if (rvDemoAccount == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDemoAccountManagementBinding((LinearLayout) rootView, rvDemoAccount,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
