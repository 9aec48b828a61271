/*
 * Binds the fragment_iot_env layout: a LinearLayout root holding two SwipeRecyclerView lists and
 * several TextViews and LinearLayouts found by id. inflate inflates the layout and hands the tree
 * to bind. bind resolves eight child views in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. One field, linearBg, needs no lookup because it is the root
 * itself, so the root is reachable both through getRoot and through that field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotEnvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout lineOutdoor;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect the one root layout.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView outdoor;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView2;

  @NonNull
  public final TextView tempBc;

  @NonNull
  public final TextView tempXz;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tmpThw;

  private FragmentIotEnvBinding(@NonNull LinearLayout rootView, @NonNull TextView line,
      @NonNull LinearLayout lineOutdoor, @NonNull LinearLayout linearBg, @NonNull TextView outdoor,
      @NonNull SwipeRecyclerView swipeRecyclerView1, @NonNull SwipeRecyclerView swipeRecyclerView2,
      @NonNull TextView tempBc, @NonNull TextView tempXz, @NonNull TextView title,
      @NonNull TextView tmpThw) {
    this.rootView = rootView;
    this.line = line;
    this.lineOutdoor = lineOutdoor;
    this.linearBg = linearBg;
    this.outdoor = outdoor;
    this.swipeRecyclerView1 = swipeRecyclerView1;
    this.swipeRecyclerView2 = swipeRecyclerView2;
    this.tempBc = tempBc;
    this.tempXz = tempXz;
    this.title = title;
    this.tmpThw = tmpThw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIotEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent is not allowed, because the attaching is done later
    // by calling addView on parent.
    View root = inflater.inflate(R.layout.fragment_iot_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIotEnvBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_outdoor;
      LinearLayout lineOutdoor = rootView.findViewById(id);
      if (lineOutdoor == null) {
        break missingId;
      }

      // The root stands in for a lookup, so this step cannot report a missing view and leaves id
      // unchanged. If the root is not a LinearLayout, the cast throws ClassCastException here,
      // after line and lineOutdoor are found but before the remaining lookups.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.outdoor;
      TextView outdoor = rootView.findViewById(id);
      if (outdoor == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView1;
      SwipeRecyclerView swipeRecyclerView1 = rootView.findViewById(id);
      if (swipeRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView2;
      SwipeRecyclerView swipeRecyclerView2 = rootView.findViewById(id);
      if (swipeRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.tempBc;
      TextView tempBc = rootView.findViewById(id);
      if (tempBc == null) {
        break missingId;
      }

      id = R.id.tempXz;
      TextView tempXz = rootView.findViewById(id);
      if (tempXz == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tmpThw;
      TextView tmpThw = rootView.findViewById(id);
      if (tmpThw == null) {
        break missingId;
      }

      // linearBg and the first argument are the same root view, so the instance stores that view
      // twice.
      return new FragmentIotEnvBinding((LinearLayout) rootView, line, lineOutdoor, linearBg,
          outdoor, swipeRecyclerView1, swipeRecyclerView2, tempBc, tempXz, title, tmpThw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
