/*
 * Binds the four child views of the fragment_ble_wight layout to typed fields: two TextViews, a
 * LinearLayout and a SwipeRecyclerView. Its root is a ViewBleWightList rather than a platform
 * layout. inflate builds the tree and hands its root to bind. bind resolves each child in order
 * and throws on the first one absent.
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
import com.garvemex.app.mvc.ble.ViewBleWightList;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBleWightBinding implements ViewBinding {
  /**
   * Typed as ViewBleWightList, so getRoot can return that class directly and callers need no cast.
   */
  @NonNull
  private final ViewBleWightList rootView;

  @NonNull
  public final TextView addBatchTv;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Looked up under the resource id tv_zwsj; the field name differs from the id.
   */
  @NonNull
  public final TextView tvZwsj;

  private FragmentBleWightBinding(@NonNull ViewBleWightList rootView, @NonNull TextView addBatchTv,
      @NonNull LinearLayout contentLinearLayout, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvZwsj) {
    this.rootView = rootView;
    this.addBatchTv = addBatchTv;
    this.contentLinearLayout = contentLinearLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvZwsj = tvZwsj;
  }

  @Override
  @NonNull
  public ViewBleWightList getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleWightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleWightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the root is added once, below.
    View root = inflater.inflate(R.layout.fragment_ble_wight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleWightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addBatchTv;
      TextView addBatchTv = rootView.findViewById(id);
      if (addBatchTv == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // If this view is missing, the error message shows the resource name tv_zwsj, not tvZwsj.
      id = R.id.tv_zwsj;
      TextView tvZwsj = rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      // Casting the root to ViewBleWightList throws ClassCastException if bind receives a tree
      // whose root is some other view class.
      return new FragmentBleWightBinding((ViewBleWightList) rootView, addBatchTv,
          contentLinearLayout, swipeRecyclerView, tvZwsj);
    }
    // Only reached through a break, so id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
