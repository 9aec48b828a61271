/*
 * Binds the view_xk_index layout, whose root is a ViewXkIndexLayout, to typed fields for an
 * ImageView, a CardView, a SwipeRecyclerView and three TextViews. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * looks up the children in field order and stops at the first absent one. It keeps the root both
 * privately for getRoot and publicly as viewXkIndexLayout.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewXkIndexLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewXkIndexBinding implements ViewBinding {
  @NonNull
  private final ViewXkIndexLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardViewJy;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewIndex;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewXkIndexLayout viewXkIndexLayout;

  @NonNull
  public final TextView warnTv;

  @NonNull
  public final TextView xian;

  /**
   * Only bind calls this, after every looked-up view has been found non-null.
   */
  private ViewXkIndexBinding(@NonNull ViewXkIndexLayout rootView, @NonNull ImageView button,
      @NonNull CardView cardViewJy, @NonNull SwipeRecyclerView swipeRecyclerViewIndex,
      @NonNull TextView title, @NonNull ViewXkIndexLayout viewXkIndexLayout,
      @NonNull TextView warnTv, @NonNull TextView xian) {
    this.rootView = rootView;
    this.button = button;
    this.cardViewJy = cardViewJy;
    this.swipeRecyclerViewIndex = swipeRecyclerViewIndex;
    this.title = title;
    this.viewXkIndexLayout = viewXkIndexLayout;
    this.warnTv = warnTv;
    this.xian = xian;
  }

  @Override
  @NonNull
  public ViewXkIndexLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXkIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXkIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_xk_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXkIndexBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks here with id still set to that view's ID.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardViewJy;
      CardView cardViewJy = rootView.findViewById(id);
      if (cardViewJy == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_index;
      SwipeRecyclerView swipeRecyclerViewIndex = rootView.findViewById(id);
      if (swipeRecyclerViewIndex == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; a root of the wrong class throws
      // ClassCastException only if button, cardViewJy, swipeRecyclerView_index and title were all
      // found.
      ViewXkIndexLayout viewXkIndexLayout = (ViewXkIndexLayout) rootView;

      id = R.id.warnTv;
      TextView warnTv = rootView.findViewById(id);
      if (warnTv == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      return new ViewXkIndexBinding((ViewXkIndexLayout) rootView, button, cardViewJy,
          swipeRecyclerViewIndex, title, viewXkIndexLayout, warnTv, xian);
    }
    // For instance, a missing warnTv gives a message ending in the resource name for warnTv rather
    // than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
