/*
 * Wraps the fragment_aj_batch_over layout in an object whose fields give typed access to its
 * views. inflate loads the layout and hands the root to bind. bind looks up the ImageView, the
 * SwipeRecyclerView and the TextView by id, and builds the object only when all three are found.
 * getRoot returns the root, which must be a LinearLayout.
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

public final class FragmentAjBatchOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvSum;

  private FragmentAjBatchOverBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.button = button;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAjBatchOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjBatchOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters from the parent without
    // being attached. Attaching is done by the addView call below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aj_batch_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjBatchOverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first view that is not found breaks out of
    // this block. That leaves id holding the missing view's id for the error message below.
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new FragmentAjBatchOverBinding((LinearLayout) rootView, button, swipeRecyclerView,
          tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
