/*
 * Connects the view_batch_in_house_list layout, whose root is a ViewBatchInHouseList, to code.
 * bind finds a card view, a RelativeLayout, an image view and a SwipeRecyclerView under that root
 * and bundles them with the root itself. inflate only creates the layout and optionally attaches
 * it before calling bind. A holder exists only when all four children were found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewBatchInHouseList;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewBatchInHouseListBinding implements ViewBinding {
  @NonNull
  private final ViewBatchInHouseList rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Same instance as rootView, offered as a typed public field.
   */
  @NonNull
  public final ViewBatchInHouseList viewBatchInHouseList;

  private ViewBatchInHouseListBinding(@NonNull final ViewBatchInHouseList rootView,
      @NonNull final CardView cardView1, @NonNull final RelativeLayout relative1,
      @NonNull final ImageView rightImg2, @NonNull final SwipeRecyclerView swipeRecyclerView,
      @NonNull final ViewBatchInHouseList viewBatchInHouseList) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.relative1 = relative1;
    this.rightImg2 = rightImg2;
    this.swipeRecyclerView = swipeRecyclerView;
    this.viewBatchInHouseList = viewBatchInHouseList;
  }

  @Override
  @NonNull
  public ViewBatchInHouseList getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchInHouseListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchInHouseListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is left to the explicit addView,
    // so the view passed to bind is always the inflated layout root.
    final View root = inflater.inflate(R.layout.view_batch_in_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchInHouseListBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Children are checked in the order cardView1, relative1, rightImg2, swipeRecyclerView; for
      // example, a layout missing only rightImg2 passes the first two checks, and the error then
      // names rightImg2.
      id = R.id.cardView1;
      final CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.relative1;
      final RelativeLayout relative1 = (RelativeLayout) rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      final ImageView rightImg2 = (ImageView) rootView.findViewById(id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      final SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a root of another type throws ClassCastException
      // only once all children are known to exist.
      final ViewBatchInHouseList viewBatchInHouseList = (ViewBatchInHouseList) rootView;

      return new ViewBatchInHouseListBinding((ViewBatchInHouseList) rootView, cardView1, relative1,
          rightImg2, swipeRecyclerView, viewBatchInHouseList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
