/*
 * Binds the fragment_aquaculture_data layout's views to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which looks up the eight required child ids in a fixed order. bind builds the instance
 * only if all eight are found, and it can also be called directly on a view that is already
 * inflated.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAquacultureDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView reset;

  /**
   * swipeRecyclerView and swipeRecyclerViewList are two separate SwipeRecyclerView views, looked
   * up by the ids swipeRecyclerView and swipeRecyclerView_list.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked for null.
   */
  private FragmentAquacultureDataBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout all,
      @NonNull TextView confirm, @NonNull ImageView imgNext, @NonNull ImageView imgTop,
      @NonNull LinearLayout linear, @NonNull TextView reset,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SwipeRecyclerView swipeRecyclerViewList) {
    this.rootView = rootView;
    this.all = all;
    this.confirm = confirm;
    this.imgNext = imgNext;
    this.imgTop = imgTop;
    this.linear = linear;
    this.reset = reset;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAquacultureDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAquacultureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params during inflation, while attaching is left
    // to the explicit addView below; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_aquaculture_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAquacultureDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id; for example, if all is found but confirm is not, the error names id/confirm.
    missingId: {
      id = R.id.all;
      RelativeLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the inflated root itself
      // to be a LinearLayout.
      return new FragmentAquacultureDataBinding((LinearLayout) rootView, all, confirm, imgNext,
          imgTop, linear, reset, swipeRecyclerView, swipeRecyclerViewList);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
