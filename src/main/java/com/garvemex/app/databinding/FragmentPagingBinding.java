/*
 * Binds fragment_paging to a holder with two ImageViews (imgNext, imgTop) and two TextViews
 * (tvBelowOne, tvTopOne). inflate creates the tree, using the parent only for layout params, and
 * adds it to the parent when asked. It then passes the tree to bind, which checks the four IDs in
 * field order and throws a NullPointerException naming the first one not found.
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

public final class FragmentPagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvBelowOne;

  @NonNull
  public final TextView tvTopOne;

  private FragmentPagingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgTop, @NonNull TextView tvBelowOne, @NonNull TextView tvTopOne) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgTop = imgTop;
    this.tvBelowOne = tvBelowOne;
    this.tvTopOne = tvTopOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a break leaves it at the failing one, for example
    // R.id.tv_below_one when both images are found but that text view is not.
    int id;
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = (ImageView) rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = (ImageView) rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_below_one;
      TextView tvBelowOne = (TextView) rootView.findViewById(id);
      if (tvBelowOne == null) {
        break missingId;
      }

      id = R.id.tv_top_one;
      TextView tvTopOne = (TextView) rootView.findViewById(id);
      if (tvTopOne == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the inflated layout's top-level view must be one.
      return new FragmentPagingBinding((LinearLayout) rootView, imgNext, imgTop, tvBelowOne,
          tvTopOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
