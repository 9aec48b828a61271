/*
 * Keeps typed references to the views of the fragment_immunity_detail layout. Both inflate
 * overloads end in bind. bind looks up seven child views by id in a fixed order and hands them,
 * with the root, to the private constructor, so an instance exists only once every view has been
 * found. Every field is final and is set once.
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

public final class FragmentImmunityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final EditText remark;

  @NonNull
  public final CardView save;

  @NonNull
  public final CardView submit;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewImg;

  @NonNull
  public final TextView tvSum;

  private FragmentImmunityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull LinearLayout linear, @NonNull EditText remark, @NonNull CardView save,
      @NonNull CardView submit, @NonNull SwipeRecyclerView swipeRecyclerViewImg,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.button = button;
    this.linear = linear;
    this.remark = remark;
    this.save = save;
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
  public static FragmentImmunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot stays false, the parent, when given, only supplies layout params here,
    // and attaching is a separate addView step. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_immunity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmunityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error code with id still set to the failed lookup. For
    // instance, if button and linear resolve but remark does not, id holds R.id.remark and the
    // message names it.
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

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = (CardView) rootView.findViewById(id);
      if (save == null) {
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

      // Because of this cast, a root of another type fails with ClassCastException even when all
      // seven children exist.
      return new FragmentImmunityDetailBinding((LinearLayout) rootView, button, linear, remark,
          save, submit, swipeRecyclerViewImg, tvSum);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
