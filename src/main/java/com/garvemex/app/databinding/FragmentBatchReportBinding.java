/*
 * Wraps the view tree inflated from R.layout.fragment_batch_report and exposes five of its
 * descendants as typed final fields. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves every required ID in a fixed order and either returns a new binding or
 * throws, naming the first view it could not find. Callers may also call bind directly on a tree
 * they inflated themselves.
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
import androidx.viewpager.widget.ViewPager;

import com.garvemex.app.R;

public final class FragmentBatchReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvZwsj;

  @NonNull
  public final ViewPager viewpager;

  private FragmentBatchReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull LinearLayout llDots, @NonNull TextView tvSum, @NonNull TextView tvZwsj,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.button = button;
    this.llDots = llDots;
    this.tvSum = tvSum;
    this.tvZwsj = tvZwsj;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout parameters for the root.
    // Attaching is left to the explicit addView below, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_batch_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_zwsj;
      TextView tvZwsj = rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all five lookups succeed.
      return new FragmentBatchReportBinding((LinearLayout) rootView, button, llDots, tvSum, tvZwsj,
          viewpager);
    }
    // Control reaches this line only through a break, so id still holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
