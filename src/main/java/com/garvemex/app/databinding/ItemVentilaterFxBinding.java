/*
 * Binds the item_ventilater_fx layout, a LinearLayout root whose nine looked-up children are five
 * ImageViews, one LinearLayout, one SwipeRecyclerView and two TextViews. One more field, linear,
 * is the root itself rather than a lookup. inflate creates the tree and calls bind, and bind can
 * also wrap a tree inflated elsewhere. bind finds each id in order, throwing with the resource
 * name of the first one missing, and only then builds the instance.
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

public final class ItemVentilaterFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imgAlter;

  @NonNull
  public final ImageView imgNextTb;

  @NonNull
  public final ImageView imgNextXf;

  @NonNull
  public final LinearLayout line1;

  /**
   * The same object as rootView, because bind assigns it from the root with no lookup. It is never
   * null whenever bind receives a non-null view.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * Only found by bind. All adapter and swipe configuration for this list is done by the code
   * holding the binding.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView123;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvXian;

  private ItemVentilaterFxBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView delete, @NonNull ImageView imgAlter, @NonNull ImageView imgNextTb,
      @NonNull ImageView imgNextXf, @NonNull LinearLayout line1, @NonNull LinearLayout linear,
      @NonNull SwipeRecyclerView swipeRecyclerView123, @NonNull TextView title,
      @NonNull TextView tvXian) {
    this.rootView = rootView;
    this.add = add;
    this.delete = delete;
    this.imgAlter = imgAlter;
    this.imgNextTb = imgNextTb;
    this.imgNextXf = imgNextXf;
    this.line1 = line1;
    this.linear = linear;
    this.swipeRecyclerView123 = swipeRecyclerView123;
    this.title = title;
    this.tvXian = tvXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVentilaterFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVentilaterFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is attached only by the addView below, and only when attachToParent is true. That
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ventilater_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVentilaterFxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The five ImageViews are looked up first, in the order add, delete, imgAlter, imgNextTb,
      // imgNextXf. So if delete and title were both missing, the message names delete.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imgAlter;
      ImageView imgAlter = rootView.findViewById(id);
      if (imgAlter == null) {
        break missingId;
      }

      id = R.id.imgNextTb;
      ImageView imgNextTb = rootView.findViewById(id);
      if (imgNextTb == null) {
        break missingId;
      }

      id = R.id.imgNextXf;
      ImageView imgNextXf = rootView.findViewById(id);
      if (imgNextXf == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Needs no null check, because it is the non-null root that was passed in. id is left at
      // R.id.line1 until the next lookup sets it again.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.swipeRecyclerView123;
      SwipeRecyclerView swipeRecyclerView123 = rootView.findViewById(id);
      if (swipeRecyclerView123 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The resource id is tv_xian, while the field is spelled tvXian.
      id = R.id.tv_xian;
      TextView tvXian = rootView.findViewById(id);
      if (tvXian == null) {
        break missingId;
      }

      // Both rootView and linear pass through the same cast. A root that is not a LinearLayout
      // throws ClassCastException before the binding exists.
      return new ItemVentilaterFxBinding((LinearLayout) rootView, add, delete, imgAlter, imgNextTb,
          imgNextXf, line1, linear, swipeRecyclerView123, title, tvXian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
