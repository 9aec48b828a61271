/*
 * Wraps item_order_deails, exposing three text views and the root LinearLayout under the extra
 * name linearNo1. Inflating always ends in bind, which finds expireTime, houseName and unitPrice
 * in that order and throws naming the first missing one, so the returned binding has no null
 * fields.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemOrderDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final TextView unitPrice;

  private ItemOrderDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expireTime, @NonNull TextView houseName,
      @NonNull LinearLayout linearNo1, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.expireTime = expireTime;
    this.houseName = houseName;
    this.linearNo1 = linearNo1;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, never by the inflater; a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_order_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.expireTime;
      TextView expireTime = rootView.findViewById(id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // linearNo1 is the root itself, so it and getRoot return the same object; this step has no
      // lookup and no break, and id keeps R.id.houseName until unitPrice is checked.
      LinearLayout linearNo1 = (LinearLayout) rootView;

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is passed twice, once as the root
      // and once as linearNo1.
      return new ItemOrderDeailsBinding((LinearLayout) rootView, expireTime, houseName, linearNo1,
          unitPrice);
    }
    // For example, if unitPrice is absent, id is R.id.unitPrice and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
