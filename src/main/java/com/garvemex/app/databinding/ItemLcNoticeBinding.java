/*
 * Wraps one inflated item_lc_notice layout, whose root is a LinearLayout, and keeps typed
 * references to its card, two text views and relative layout. Callers get an instance from an
 * inflate method, which inflates the layout detached and then calls bind, or from bind on a view
 * they already hold. bind looks the required children up by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemLcNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not a child lookup: bind casts the root itself into this field, so slidingview and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout slidingview;

  private ItemLcNoticeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView createTime, @NonNull TextView pushTitle,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout slidingview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createTime = createTime;
    this.pushTitle = pushTitle;
    this.relativeLayout = relativeLayout;
    this.slidingview = slidingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root has
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives layout params from parent but returns the
    // item root rather than parent, which bind needs. Attaching happens afterwards through
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lc_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = rootView.findViewById(id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four child
      // lookups have succeeded.
      LinearLayout slidingview = (LinearLayout) rootView;

      return new ItemLcNoticeBinding((LinearLayout) rootView, cardView, createTime, pushTitle,
          relativeLayout, slidingview);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into the readable
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
