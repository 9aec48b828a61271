/*
 * Binds the fragment_approvalstatus_list layout: two EditText inputs, two ImageViews, a CardView,
 * a SwipeRecyclerView, a SmartRefreshLayout and a material TabLayout under a LinearLayout root.
 * inflate hands the root to bind, which looks up the eight views in a fixed order and builds the
 * binding only if each is found. The first absent id is reported by name in a
 * NullPointerException. Fields are final and set once, so a binding keeps the views found at bind
 * time.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentApprovalstatusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText businessNo;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final EditText createByName;

  @NonNull
  public final ImageView createByNameImg;

  /**
   * Typed as ImageView; bind throws ClassCastException if the view under the seekTv id is another
   * kind.
   */
  @NonNull
  public final ImageView seekTv;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Typed as SmartRefreshLayout from the scwang smartrefresh library, which decides the cast in
   * bind.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * The layout id for this field is tab_layout, so renaming the field does not change what bind
   * searches for.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  private FragmentApprovalstatusListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText businessNo, @NonNull CardView cardViewUnread, @NonNull EditText createByName,
      @NonNull ImageView createByNameImg, @NonNull ImageView seekTv,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull com.google.android.material.tabs.TabLayout tabLayout) {
    this.rootView = rootView;
    this.businessNo = businessNo;
    this.cardViewUnread = cardViewUnread;
    this.createByName = createByName;
    this.createByNameImg = createByNameImg;
    this.seekTv = seekTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalstatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalstatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only layout params come from parent; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_approvalstatus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalstatusListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent the earliest here, such as
      // businessNo before seekTv, is the one named.
      id = R.id.businessNo;
      EditText businessNo = (EditText) rootView.findViewById(id);
      if (businessNo == null) {
        break missingId;
      }

      id = R.id.cardViewUnread;
      CardView cardViewUnread = (CardView) rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.createByName;
      EditText createByName = (EditText) rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.createByNameImg;
      ImageView createByNameImg = (ImageView) rootView.findViewById(id);
      if (createByNameImg == null) {
        break missingId;
      }

      id = R.id.seekTv;
      ImageView seekTv = (ImageView) rootView.findViewById(id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The id searched is tab_layout; a layout entry named tabLayout would not satisfy this
      // lookup.
      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout =
          (com.google.android.material.tabs.TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Root is cast only after all eight lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new FragmentApprovalstatusListBinding((LinearLayout) rootView, businessNo,
          cardViewUnread, createByName, createByNameImg, seekTv, swipeRecyclerView,
          swipeRefreshLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
