/*
 * Binds an item_renew_order row to delete, expiry-time, house-name and price TextViews, plus
 * linearNo1, which is the root LinearLayout itself. inflate creates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind can also be called on a view tree built
 * elsewhere. Each searched view is required, and the first missing one produces an exception
 * naming its ID.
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

public final class ItemRenewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView houseName;

  /**
   * Not searched by ID: bind assigns the root to it, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final TextView price;

  private ItemRenewOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView expireTime, @NonNull TextView houseName, @NonNull LinearLayout linearNo1,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.delete = delete;
    this.expireTime = expireTime;
    this.houseName = houseName;
    this.linearNo1 = linearNo1;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields the row root sized for that parent;
    // the optional addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_renew_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go delete, expireTime, houseName, then price, and the first null result stops the
    // sequence with its ID kept in id.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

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

      // Cast of the root instead of a lookup; a non-LinearLayout root throws ClassCastException
      // here, before price is checked.
      LinearLayout linearNo1 = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemRenewOrderBinding((LinearLayout) rootView, delete, expireTime, houseName,
          linearNo1, price);
    }
    // Converts the ID left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
