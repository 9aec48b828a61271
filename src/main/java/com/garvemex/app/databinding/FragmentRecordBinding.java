/*
 * Gives typed access to the eight child views of the fragment_record layout, whose root must be a
 * LinearLayout. inflate creates the view tree and hands its root to bind, and bind may also be
 * called on a tree that already exists. It resolves each id in declaration order and builds the
 * binding only after all eight are found. Otherwise it throws with the resource name of the first
 * missing id.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView below;

  @NonNull
  public final CardView cardView;

  /**
   * Here imgBg is an ImageView, while fragment_real binds the same id as a RelativeLayout; the
   * lookups below only ever search this layout's tree.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout page;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView up;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView below,
      @NonNull CardView cardView, @NonNull ImageView imgBg, @NonNull LinearLayout line,
      @NonNull RelativeLayout page, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull TextView time, @NonNull ImageView up) {
    this.rootView = rootView;
    this.below = below;
    this.cardView = cardView;
    this.imgBg = imgBg;
    this.line = line;
    this.page = page;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time = time;
    this.up = up;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is done by hand below so that root stays
    // the layout's top view for bind.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Lookups run in this alphabetical order, so when several views are absent, only the first
      // of them, starting with below, is named.
      id = R.id.below;
      ImageView below = rootView.findViewById(id);
      if (below == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page;
      RelativeLayout page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      return new FragmentRecordBinding((LinearLayout) rootView, below, cardView, imgBg, line, page,
          swipeRecyclerView, time, up);
    }
    // For example, if every view up to time is found but up is absent, id still holds R.id.up and
    // the message ends in id/up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
