/*
 * Binds the dialog_fx_ventilate layout to four required children: a CardView, an ImageView, a
 * SwipeRecyclerView from the yanzhenjie recyclerview library and a TextView. inflate creates the
 * tree and calls bind. bind resolves the children in order and returns them together in one object
 * whose fields are final, or throws on the first child that is missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogFxVentilateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  /**
   * The layout must declare this exact class under this id. A different view type here makes the
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after all four lookups have returned views.
   */
  private DialogFxVentilateBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxVentilateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached, and the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxVentilateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fx_ventilate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxVentilateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The order is cardView, close, swipeRecyclerView, tvName. If swipeRecyclerView is absent, two
    // views are found and tvName is skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogFxVentilateBinding((RelativeLayout) rootView, cardView, close,
          swipeRecyclerView, tvName);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
