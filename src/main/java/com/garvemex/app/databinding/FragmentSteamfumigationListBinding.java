/*
 * Binds the fragment_steamfumigation_list layout to five public final fields: a CardView, a
 * RelativeLayout, a SmartRefreshLayout, a SwipeRecyclerView and a SmartTableTool. Both inflate
 * methods end in bind, which looks up the five views by resource ID and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSteamfumigationListBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the given view to RelativeLayout, so the layout must
   * be rooted in one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private FragmentSteamfumigationListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView2, @NonNull RelativeLayout relativeLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.relativeLayout = relativeLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteamfumigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteamfumigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout parameters match it. The view is attached afterwards
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_steamfumigation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteamfumigationListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, whose ID stays in id for the
      // error message.
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The field swipeRecyclerViewHead comes from the underscored ID swipeRecyclerView_head. The
      // lookup uses the ID, not the field name.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // All five views were found. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new FragmentSteamfumigationListBinding((RelativeLayout) rootView, cardView2,
          relativeLayout, smartRefreshLayout, swipeRecyclerViewHead, table);
    }
    // For example, a layout that lacks only table passes four checks, leaves with id = R.id.table,
    // and produces a message ending in id/table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
