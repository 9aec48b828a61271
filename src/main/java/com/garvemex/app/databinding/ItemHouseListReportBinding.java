/*
 * Wraps an inflated list-item layout whose root is a LinearLayout, holding typed references to an
 * image view, two text views and a SwipeRecyclerView. Both inflate overloads funnel into bind,
 * which looks each child up by id once so callers read the fields instead of searching the tree
 * again. A missing child stops construction with an exception naming its id.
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

public final class ItemHouseListReportBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ItemHouseListReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull TextView content, @NonNull TextView houseName,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.houseName = houseName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseListReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout params be resolved against it, while false makes the inflater
    // return the layout's own root rather than the parent, which bind needs for its LinearLayout
    // cast; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_house_list_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseListReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order, so when several views are absent the first one checked is
    // reported: with content and houseName both missing, the message names content.
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = (TextView) rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new ItemHouseListReportBinding((LinearLayout) rootView, button, content, houseName,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
