/*
 * Binds the item_ble_farm layout: a LinearLayout root holding a button ImageView, content and
 * title TextViews, and a SwipeRecyclerView. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks the four children in a fixed order and returns them together, so a
 * holder is never built with only some of its views. The fields are final and set once.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemBleFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  private ItemBleFarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView content, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here with false gives correct layout params without attaching. The explicit
    // addView below then attaches only on request, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.item_ble_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleFarmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button;
      // The lookup is generic. If the view with this ID is not an ImageView, the assignment throws
      // ClassCastException rather than returning null.
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The list view must be a SwipeRecyclerView or a subclass, or the assignment fails with
      // ClassCastException.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ItemBleFarmBinding((LinearLayout) rootView, button, content, swipeRecyclerView,
          title);
    }
    // The checks run in the order button, content, swipeRecyclerView, title. If button and content
    // exist but swipeRecyclerView does not, id is R.id.swipeRecyclerView and the message names it,
    // and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
