/*
 * Binds the fragment_lc_device layout: a LinearLayout root with two ImageViews, a CardView and a
 * SwipeRecyclerView from the yanzhenjie recyclerview library, all of them required. Callers either
 * inflate the layout or bind an existing view. bind finds each child by id in declaration order
 * and throws NullPointerException carrying the resource name of the first one it cannot find. The
 * root is not also exposed as a field, so it is reachable only through getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentLcDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final CardView line1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentLcDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgView, @NonNull CardView line1,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgView = imgView;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent for layout parameters but not attached. The attach
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lc_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLcDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.line1;
      // Although named line1, this view is cast to CardView, so a view of a different type with
      // this id fails with ClassCastException.
      CardView line1 = (CardView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentLcDeviceBinding((LinearLayout) rootView, imgBg, imgView, line1,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
