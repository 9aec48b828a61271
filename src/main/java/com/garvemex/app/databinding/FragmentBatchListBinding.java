/*
 * Connects the fragment_batch_list layout to typed fields, including a pull-to-refresh container
 * from the SmartRefresh library and a SwipeRecyclerView. inflate creates the views and delegates
 * to bind. bind resolves eight required children in a fixed order and constructs the holder only
 * when every one is present. Otherwise it throws with the resource name of the first missing ID.
 * The layout root must be a LinearLayout, which getRoot returns unchanged.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final RelativeLayout relativeFarm;

  /**
   * This field is declared as SmartRefreshLayout, so the XML element with this ID must be that
   * class or a subclass. Otherwise the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The same type rule applies here: the view with ID swipeRecyclerView must be a
   * SwipeRecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reached only from bind, after every argument has been checked for null.
   */
  private FragmentBatchListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView10, @NonNull ImageView jt4, @NonNull RelativeLayout relativeFarm,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvFarmName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.jt4 = jt4;
    this.relativeFarm = relativeFarm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFarmName = tvFarmName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a container, so the caller attaches the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching happens explicitly
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchListBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, the break skips the return. The local id still holds that view's
    // resource ID, which the code after the block uses in the error message.
    missingId: {
      id = R.id.cardView;
      // findViewById searches the root and all its descendants. If an ID appears more than once in
      // the layout, only one of the matching views is bound.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = (CardView) rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = (ImageView) rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = (RelativeLayout) rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = (TextView) rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found. A root that is not a LinearLayout fails the cast here.
      return new FragmentBatchListBinding((LinearLayout) rootView, cardView, cardView10, jt4,
          relativeFarm, smartRefreshLayout, swipeRecyclerView, tvFarmName, tvTitle);
    }
    // getResourceName yields package:type/entry, for example "com.garvemex.app:id/tvTitle" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
