/*
 * Connects the fragment_batch_overview1 layout, which has only two looked-up children, a
 * RelativeLayout and a SwipeRecyclerView, plus the root exposed a second time as lineBg. inflate
 * hands the new root to bind. bind throws with the missing resource name if either child is
 * absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBatchOverview1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * rootView and lineBg receive the same LinearLayout object, so changes made through one are
   * visible through the other.
   */
  private FragmentBatchOverview1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout line,
      @NonNull LinearLayout lineBg, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.lineBg = lineBg;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchOverview1Binding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the caller must attach the root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchOverview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_batch_overview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchOverview1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      RelativeLayout line = (RelativeLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root layout itself serves as lineBg.
      LinearLayout lineBg = (LinearLayout) rootView;

      // line is checked first, so when both views are missing the exception names line rather than
      // swipeRecyclerView.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The root is cast twice, once above for lineBg and once here, and both casts yield the same
      // object.
      return new FragmentBatchOverview1Binding((LinearLayout) rootView, line, lineBg,
          swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
