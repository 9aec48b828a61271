/*
 * Binds the fragment_order_details layout: two CardViews, seven TextViews (createBy, createTime,
 * orderPrice, outTradeNo, payStatus, payType, payYear) and a SwipeRecyclerView under a
 * LinearLayout root. Callers get an instance from inflate, which inflates, optionally attaches and
 * then calls bind, or by calling bind on a view they already inflated. bind resolves all ten
 * children by id in declaration order. Only when every lookup succeeds does it call the private
 * constructor; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView createBy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView outTradeNo;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payYear;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Nine of the ten view parameters share a type with another (two CardViews, seven TextViews), so
   * their order here must match the call in bind.
   */
  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull TextView createBy, @NonNull TextView createTime,
      @NonNull TextView orderPrice, @NonNull TextView outTradeNo, @NonNull TextView payStatus,
      @NonNull TextView payType, @NonNull TextView payYear,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.createBy = createBy;
    this.createTime = createTime;
    this.orderPrice = orderPrice;
    this.outTradeNo = outTradeNo;
    this.payStatus = payStatus;
    this.payType = payType;
    this.payYear = payYear;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps the inflater from attaching, so the returned value is always the
    // inflated root, which bind then wraps.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // The seven TextView lookups follow the same typed pattern; a TextView missing from the
      // layout, say payType, stops the chain after payStatus is found and reports payType.
      id = R.id.createBy;
      TextView createBy = rootView.findViewById(id);
      if (createBy == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.outTradeNo;
      TextView outTradeNo = rootView.findViewById(id);
      if (outTradeNo == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = rootView.findViewById(id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payYear;
      TextView payYear = rootView.findViewById(id);
      if (payYear == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentOrderDetailsBinding((LinearLayout) rootView, cardView1, cardView2,
          createBy, createTime, orderPrice, outTradeNo, payStatus, payType, payYear,
          swipeRecyclerView);
    }
    // getResourceName gives the full package:type/entry form of id, so the message identifies both
    // the resource package and the view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
