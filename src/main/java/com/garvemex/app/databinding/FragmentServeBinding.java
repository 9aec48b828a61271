/*
 * Holds direct references to the views of the fragment_serve layout under a RelativeLayout root:
 * two image views, two frame containers, a header, a name label and a swipe list. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * throws on the first one that is absent. The private constructor only stores what bind found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentServeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView coreIvBack;

  @NonNull
  public final FrameLayout frameLayoutAl;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentServeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView button,
      @NonNull ImageView coreIvBack, @NonNull FrameLayout frameLayoutAl,
      @NonNull FrameLayout frameLayoutInfo, @NonNull RelativeLayout headerLayout,
      @NonNull TextView name, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.coreIvBack = coreIvBack;
    this.frameLayoutAl = frameLayoutAl;
    this.frameLayoutInfo = frameLayoutInfo;
    this.headerLayout = headerLayout;
    this.name = name;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_serve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the first
      // of them; if every view is absent, that is the button.
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.core_iv_back;
      // findViewById is generic, so the cast to ImageView happens at this assignment. A view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      ImageView coreIvBack = rootView.findViewById(id);
      if (coreIvBack == null) {
        break missingId;
      }

      id = R.id.frameLayout_al;
      FrameLayout frameLayoutAl = rootView.findViewById(id);
      if (frameLayoutAl == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentServeBinding((RelativeLayout) rootView, button, coreIvBack, frameLayoutAl,
          frameLayoutInfo, headerLayout, name, swipeRecyclerView);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
