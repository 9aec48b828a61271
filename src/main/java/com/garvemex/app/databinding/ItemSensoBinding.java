/*
 * Binds the item_senso layout. Its root LinearLayout holds two ImageViews (imgSetting, imgType),
 * three TextViews (name, time, tvZwsj) and a SwipeRecyclerView. inflate builds the view tree and
 * passes its root to bind, which finds all six children by ID in a fixed order. The recycler view
 * is only exposed as a field: nothing here sets its adapter or layout manager.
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

public final class ItemSensoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvZwsj;

  private ItemSensoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSetting,
      @NonNull ImageView imgType, @NonNull TextView name,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time,
      @NonNull TextView tvZwsj) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
    this.imgType = imgType;
    this.name = name;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time = time;
    this.tvZwsj = tvZwsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_senso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so the break reports the first absent view. For
    // example, if swipeRecyclerView and time are both missing, the message names
    // swipeRecyclerView, and time and tv_zwsj are never searched.
    missingId: {
      id = R.id.imgSetting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = (ImageView) rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The cast requires the element under this ID to be a SwipeRecyclerView or a subclass; any
      // other view type throws ClassCastException.
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_zwsj;
      TextView tvZwsj = (TextView) rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type.
      return new ItemSensoBinding((LinearLayout) rootView, imgSetting, imgType, name,
          swipeRecyclerView, time, tvZwsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
