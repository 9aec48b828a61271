/*
 * Gives typed handles to ten views of the fragment_result layout, including a CardView, a nested
 * LinearLayout, a SwipeRecyclerView and several image and text views. inflate turns the layout
 * resource into a view tree and passes it to bind, which resolves each id in turn and builds the
 * binding only when all ten are found. The root LinearLayout is kept private and exposed through
 * getRoot, while the child views are public final fields.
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

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFinish;

  @NonNull
  public final TextView houseName;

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

  @NonNull
  public final TextView typeName;

  /**
   * Several parameters share a type, such as imgOne and imgThree, so a swapped argument in bind's
   * call would still compile; the order there must match this signature.
   */
  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewFinish,
      @NonNull TextView houseName, @NonNull ImageView imgNext, @NonNull ImageView imgOne,
      @NonNull ImageView imgThree, @NonNull LinearLayout line1,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardViewFinish = cardViewFinish;
    this.houseName = houseName;
    this.imgNext = imgNext;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than parent, which
    // is what bind needs as rootView.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block instead of returning, so one shared
    // exception path below can report whichever id was being searched.
    missingId: {
      id = R.id.cardViewFinish;
      CardView cardViewFinish = rootView.findViewById(id);
      if (cardViewFinish == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // Resource ids with underscores, such as img_next, tv_one and tv_three, become camel-case
      // field names.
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

      // The SwipeRecyclerView is found like any other view; no adapter or swipe behaviour is set
      // up here.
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

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new FragmentResultBinding((LinearLayout) rootView, cardViewFinish, houseName, imgNext,
          imgOne, imgThree, line1, swipeRecyclerView, tvOne, tvThree, typeName);
    }
    // Even a missing typeName, the last lookup, is reported correctly, because id was reassigned
    // just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
