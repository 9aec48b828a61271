/*
 * Binds the fragment_synchronization layout to five public final fields: a CardView, two
 * ImageViews, a LinearLayout and a SwipeRecyclerView. Both inflate methods finish in bind, which
 * looks up each view by resource ID and builds the binding only if all five exist. The first
 * absent view ends binding with a NullPointerException naming its ID.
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

public final class FragmentSynchronizationBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFinish;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentSynchronizationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFinish, @NonNull ImageView img, @NonNull ImageView imgNext,
      @NonNull LinearLayout line1, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardViewFinish = cardViewFinish;
    this.img = img;
    this.imgNext = imgNext;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters suited to parent.
    // Attaching happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_synchronization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynchronizationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // Checks run in field order and stop at the first view that is not found.
      id = R.id.cardViewFinish;
      CardView cardViewFinish = rootView.findViewById(id);
      if (cardViewFinish == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The underscored ID img_next maps to the field imgNext.
      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. A root that is not a LinearLayout fails
      // the cast.
      return new FragmentSynchronizationBinding((LinearLayout) rootView, cardViewFinish, img,
          imgNext, line1, swipeRecyclerView);
    }
    // For example, a layout without line1 passes three checks, breaks with id = R.id.line1, and
    // reports a name ending in id/line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
