/*
 * Gives typed access to the seven TextViews of the item_batch_house_item layout under its
 * LinearLayout root. Both inflate overloads funnel into bind, which looks up each child by id and
 * throws on the first one that is absent. An instance therefore exists only when every field is
 * non-null, and the private constructor just stores what bind found.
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

public final class ItemBatchHouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView oddId;

  @NonNull
  public final TextView particulars;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView xian;

  private ItemBatchHouseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView oddId, @NonNull TextView particulars, @NonNull TextView totalAmount,
      @NonNull TextView totalCount, @NonNull TextView type, @NonNull TextView xian) {
    this.rootView = rootView;
    this.delete = delete;
    this.oddId = oddId;
    this.particulars = particulars;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
    this.type = type;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root element are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by LayoutInflater. The parent is still passed
    // so the root gets layout params of the parent's type. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_batch_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchHouseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if delete is
    // found but oddId is not, the message names the oddId resource.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.oddId;
      TextView oddId = rootView.findViewById(id);
      if (oddId == null) {
        break missingId;
      }

      id = R.id.particulars;
      TextView particulars = rootView.findViewById(id);
      if (particulars == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      return new ItemBatchHouseItemBinding((LinearLayout) rootView, delete, oddId, particulars,
          totalAmount, totalCount, type, xian);
    }
    // Only reached by a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
