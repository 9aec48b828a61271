/*
 * Binds the view_waterline_call layout, whose root is a WaterlineCallLiner, to typed fields. These
 * are two TextViews, a CardView, a header LinearLayout, an ImageView and two SwipeRecyclerViews.
 * inflate builds the tree and passes it to bind. bind finds each child by id in declaration order
 * and casts the root only after all seven are found. The first absent child stops the lookup with
 * a NullPointerException naming its id.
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
import com.garvemex.app.mvc.view.WaterlineCallLiner;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewWaterlineCallBinding implements ViewBinding {
  @NonNull
  private final WaterlineCallLiner rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final CardView cardViewJdq;

  @NonNull
  public final LinearLayout header;

  /**
   * Despite its name, this field holds the TextView found under R.id.id, not a numeric id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewType;

  /**
   * The same object as rootView, exposed publicly with its own type.
   */
  @NonNull
  public final WaterlineCallLiner waterlineCallLiner;

  private ViewWaterlineCallBinding(@NonNull WaterlineCallLiner rootView, @NonNull TextView call,
      @NonNull CardView cardViewJdq, @NonNull LinearLayout header, @NonNull TextView id,
      @NonNull ImageView imgSetting, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewType,
      @NonNull WaterlineCallLiner waterlineCallLiner) {
    this.rootView = rootView;
    this.call = call;
    this.cardViewJdq = cardViewJdq;
    this.header = header;
    this.id = id;
    this.imgSetting = imgSetting;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewType = swipeRecyclerViewType;
    this.waterlineCallLiner = waterlineCallLiner;
  }

  @Override
  @NonNull
  public WaterlineCallLiner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaterlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; when
    // it is false, the parent only provides layout params.
    View root = inflater.inflate(R.layout.view_waterline_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterlineCallBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Example: if call and cardView_jdq are found but header is not, id is R.id.header at the
    // break and the message names header.
    missingId: {
      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cardView_jdq;
      CardView cardViewJdq = rootView.findViewById(id);
      if (cardViewJdq == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because id is already the int holding the current resource id, and
      // Java forbids redeclaring it in this block.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerViewType;
      SwipeRecyclerView swipeRecyclerViewType = rootView.findViewById(id);
      if (swipeRecyclerViewType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root of another type throws ClassCastException
      // here.
      WaterlineCallLiner waterlineCallLiner = (WaterlineCallLiner) rootView;

      return new ViewWaterlineCallBinding((WaterlineCallLiner) rootView, call, cardViewJdq, header,
          id_, imgSetting, swipeRecyclerView, swipeRecyclerViewType, waterlineCallLiner);
    }
    // getResourceName gives the package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
