/*
 * Wraps the view tree inflated from R.layout.fragment_batch_saving_ven and exposes fifteen of its
 * descendants as typed final fields. Its field set matches FragmentBatchSavingBinding above except
 * that there is no swipeRecyclerViewTypeList, so this layout binds with only two
 * SwipeRecyclerViews. The inflate overloads inflate the layout, attach the root to parent only
 * when asked, and delegate to bind. bind checks the IDs in a fixed order and throws for the first
 * one missing. References are set once in the private constructor and never change.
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

public final class FragmentBatchSavingVenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView affirm;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat all;

  @NonNull
  public final CardView close;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewNo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView typeName;

  /**
   * The root is stored as a LinearLayout, so getRoot returns that type without callers having to
   * cast.
   */
  private FragmentBatchSavingVenBinding(@NonNull LinearLayout rootView, @NonNull CardView affirm,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat all, @NonNull CardView close,
      @NonNull TextView houseName, @NonNull ImageView img, @NonNull ImageView imgNext,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull LinearLayout linearNo,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SwipeRecyclerView swipeRecyclerViewNo,
      @NonNull TextView title, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.all = all;
    this.close = close;
    this.houseName = houseName;
    this.img = img;
    this.imgNext = imgNext;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.linearNo = linearNo;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewNo = swipeRecyclerViewNo;
    this.title = title;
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
  public static FragmentBatchSavingVenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchSavingVenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent;
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_batch_saving_ven, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchSavingVenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.affirm;
      CardView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.all;
      androidx.appcompat.widget.LinearLayoutCompat all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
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

      id = R.id.linearNo;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // swipeRecyclerViewNo is the last list looked up; unlike the batch-saving binding, no
      // type-list recycler follows it before title.
      id = R.id.swipeRecyclerViewNo;
      SwipeRecyclerView swipeRecyclerViewNo = rootView.findViewById(id);
      if (swipeRecyclerViewNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even though
      // all fifteen child lookups succeeded.
      return new FragmentBatchSavingVenBinding((LinearLayout) rootView, affirm, all, close,
          houseName, img, imgNext, imgOne, imgThree, linearNo, swipeRecyclerView,
          swipeRecyclerViewNo, title, tvOne, tvThree, typeName);
    }
    // For instance, if houseName is absent, id was set to R.id.houseName just before the failed
    // lookup. The eleven lookups after it are skipped, and the message names the houseName
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
