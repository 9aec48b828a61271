/*
 * Binds the fragment_week_pag layout, a RelativeLayout root with two TextViews under the ids
 * tv_top_one and tv_below_one. Either inflate overload builds the tree and hands the root to bind.
 * bind looks up tv_below_one first, then tv_top_one, and constructs the object only if both are
 * found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentWeekPagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBelowOne;

  @NonNull
  public final TextView tvTopOne;

  private FragmentWeekPagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBelowOne,
      @NonNull TextView tvTopOne) {
    this.rootView = rootView;
    this.tvBelowOne = tvBelowOne;
    this.tvTopOne = tvTopOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekPagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, so the returned
    // value is the inflated RelativeLayout that bind later casts.
    View root = inflater.inflate(R.layout.fragment_week_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekPagBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_below_one;
      TextView tvBelowOne = rootView.findViewById(id);
      if (tvBelowOne == null) {
        break missingId;
      }

      id = R.id.tv_top_one;
      TextView tvTopOne = rootView.findViewById(id);
      if (tvTopOne == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, which happens
      // only after both lookups have succeeded.
      return new FragmentWeekPagBinding((RelativeLayout) rootView, tvBelowOne, tvTopOne);
    }
    // If tv_below_one is absent, id is still R.id.tv_below_one at this point, giving a message
    // that ends in id/tv_below_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
