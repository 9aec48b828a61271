/*
 * Gives typed access to the views of the fragment_immunity_user_detail layout. Inflation by either
 * inflate overload, or binding an existing tree, goes through bind. bind resolves seven views by
 * id and stops at the first absent one; otherwise it passes them, with the root, to the private
 * constructor. The instance holds only final references fixed at creation.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentImmunityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView linkImmunityTypeNameTV;

  @NonNull
  public final EditText remark;

  @NonNull
  public final CardView submit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewImg;

  @NonNull
  public final TextView tvSum;

  /**
   * Private, so the only way to get an instance is bind, after all lookups have succeeded.
   */
  private FragmentImmunityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView button, @NonNull LinearLayout linear,
      @NonNull TextView linkImmunityTypeNameTV, @NonNull EditText remark,
      @NonNull CardView submit, @NonNull SwipeRecyclerView swipeRecyclerViewImg,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.button = button;
    this.linear = linear;
    this.linkImmunityTypeNameTV = linkImmunityTypeNameTV;
    this.remark = remark;
    this.submit = submit;
    this.swipeRecyclerViewImg = swipeRecyclerViewImg;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmunityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmunityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches on its own; the parent, if
    // non-null, lends its layout params. The view is added below only when attachToParent is true,
    // and then parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_immunity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmunityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, so when several views are absent only the first is
    // reported. For example, with linkImmunityTypeNameTV and tvSum both absent, id is
    // R.id.linkImmunityTypeNameTV at the break.
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linkImmunityTypeNameTV;
      // The cast requires the view under this id to be a TextView; another type raises
      // ClassCastException instead of the missing-view error.
      TextView linkImmunityTypeNameTV = (TextView) rootView.findViewById(id);
      if (linkImmunityTypeNameTV == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = (CardView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_img;
      SwipeRecyclerView swipeRecyclerViewImg = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new FragmentImmunityUserDetailBinding((LinearLayout) rootView, button, linear,
          linkImmunityTypeNameTV, remark, submit, swipeRecyclerViewImg, tvSum);
    }
    // Reached only by a break; resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
