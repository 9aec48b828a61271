/*
 * Wraps the view tree inflated from R.layout.fragment_batch_saving and exposes sixteen of its
 * descendants as typed final fields, among them two CardViews, three SwipeRecyclerViews and a
 * LinearLayoutCompat. Creation goes through bind: the inflate overloads inflate the layout,
 * optionally add the root to a parent, and then call it. bind checks each ID in the order listed
 * and stops at the first one not found, so a layout that lacks several views reports only the
 * earliest of them. No state is kept beyond the view references set once in the private
 * constructor.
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

public final class FragmentBatchSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView affirm;

  /**
   * The view with ID all must be a LinearLayoutCompat or a subclass of it; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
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
  public final SwipeRecyclerView swipeRecyclerViewTypeList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView typeName;

  private FragmentBatchSavingBinding(@NonNull LinearLayout rootView, @NonNull CardView affirm,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat all, @NonNull CardView close,
      @NonNull TextView houseName, @NonNull ImageView img, @NonNull ImageView imgNext,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull LinearLayout linearNo,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SwipeRecyclerView swipeRecyclerViewNo,
      @NonNull SwipeRecyclerView swipeRecyclerViewTypeList, @NonNull TextView title,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView typeName) {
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
    this.swipeRecyclerViewTypeList = swipeRecyclerViewTypeList;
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
  public static FragmentBatchSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater uses
    // parent only to build layout parameters and the addView call decides attachment.
    View root = inflater.inflate(R.layout.fragment_batch_saving, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchSavingBinding bind(@NonNull View rootView) {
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

      // The layout IDs img_next, tv_one and tv_three use underscores, while the matching fields
      // are imgNext, tvOne and tvThree; error messages use the layout IDs.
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

      // All three SwipeRecyclerViews are required, so a layout that lacks any one of them fails
      // binding at that step.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewNo;
      SwipeRecyclerView swipeRecyclerViewNo = rootView.findViewById(id);
      if (swipeRecyclerViewNo == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewTypeList;
      SwipeRecyclerView swipeRecyclerViewTypeList = rootView.findViewById(id);
      if (swipeRecyclerViewTypeList == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new FragmentBatchSavingBinding((LinearLayout) rootView, affirm, all, close, houseName,
          img, imgNext, imgOne, imgThree, linearNo, swipeRecyclerView, swipeRecyclerViewNo,
          swipeRecyclerViewTypeList, title, tvOne, tvThree, typeName);
    }
    // Example: if every ID through title resolves but tv_one is absent, id is R.id.tv_one here.
    // tv_three and typeName are never looked up, and the message ends with the full resource name
    // of tv_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
