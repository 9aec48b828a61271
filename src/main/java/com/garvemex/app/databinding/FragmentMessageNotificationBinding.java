/*
 * Binds the fragment_message_notification layout, exposing two RecyclerViews, rvNoticeList and
 * rvTab, under a LinearLayout root. The inflate methods inflate and optionally attach the layout,
 * then delegate to bind, which resolves both children by id and throws a NullPointerException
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

public final class FragmentMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from rv_notice_list; both list fields here are plain androidx RecyclerViews, unlike
   * the SwipeRecyclerView fields in the other bindings.
   */
  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final RecyclerView rvTab;

  private FragmentMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNoticeList, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.rvNoticeList = rvNoticeList;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNotificationBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      // rv_notice_list is checked first, so when both ids are absent the exception names
      // rv_notice_list, not rv_tab.
      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = rootView.findViewById(id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's top-level
      // LinearLayout itself.
      return new FragmentMessageNotificationBinding((LinearLayout) rootView, rvNoticeList, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
