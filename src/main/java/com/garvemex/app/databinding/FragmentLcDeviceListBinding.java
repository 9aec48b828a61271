/*
 * Binds the fragment_lc_device_list layout, exposing an image, a card, a TextView named screen,
 * two SwipeRecyclerView lists and a SmartRefreshLayout container as required, typed fields.
 * inflate turns the layout resource into views and delegates to bind, which resolves the six child
 * ids one after another. The first absent id ends the search and is reported by its resource name
 * in a NullPointerException. When all six are found, the private constructor stores them together
 * with the root LinearLayout.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentLcDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CardView line1;

  @NonNull
  public final TextView screen;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * The second list, found under the id swipeRecyclerView_list; it is a separate view from
   * swipeRecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  /**
   * Typed as SmartRefreshLayout from the scwang smartrefresh library even though the id reads
   * swipeRefreshLayout; the cast in bind must match that class.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentLcDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull CardView line1, @NonNull TextView screen,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewList,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.line1 = line1;
    this.screen = screen;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lc_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below with
    // id still holding the failing value. Control cannot fall off the end of the block, because
    // the block ends in a return.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.line1;
      CardView line1 = (CardView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = (TextView) rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentLcDeviceListBinding((LinearLayout) rootView, imgBg, line1, screen,
          swipeRecyclerView, swipeRecyclerViewList, swipeRefreshLayout);
    }
    // Reached only through a break, so id is always the one just searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
