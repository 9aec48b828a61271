/*
 * Looks up nine views of the fragment_result_tf layout under a LinearLayout root and keeps them as
 * public final fields. Compared with FragmentResultBinding, it binds an extra ImageView with id
 * img and has no houseName or typeName labels, while the remaining ids are shared. Construction
 * goes only through bind, reached directly or through inflate, and it either returns a fully
 * filled binding or throws.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentResultTfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFinish;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  /**
   * Four ImageView parameters sit side by side, so bind must pass img, imgNext, imgOne and
   * imgThree in exactly this order; the compiler cannot catch a swap.
   */
  private FragmentResultTfBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFinish, @NonNull ImageView img, @NonNull ImageView imgNext,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull LinearLayout line1,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvOne,
      @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.cardViewFinish = cardViewFinish;
    this.img = img;
    this.imgNext = imgNext;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultTfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultTfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, the view is added through parent.addView after inflation, so the binding's
    // root is the inflated child, not the parent.
    View root = inflater.inflate(R.layout.fragment_result_tf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultTfBinding bind(@NonNull View rootView) {
    int id;
    // If img is absent but cardViewFinish exists, the block breaks with id equal to R.id.img and
    // the message names that entry.
    missingId: {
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

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ImageView imgThree = rootView.findViewById(id);
      if (imgThree == null) {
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

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      // The views are handed to the constructor in the same order in which they were found.
      return new FragmentResultTfBinding((LinearLayout) rootView, cardViewFinish, img, imgNext,
          imgOne, imgThree, line1, swipeRecyclerView, tvOne, tvThree);
    }
    // The name is resolved only on failure, so the successful path makes no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
