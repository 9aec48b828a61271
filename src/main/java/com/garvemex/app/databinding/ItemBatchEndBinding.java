/*
 * Binds the item_batch_end row: a LinearLayout root holding a CardView, an ImageView imgBg and the
 * TextViews batchId, epi, fcr and time. The inflate overloads produce the view tree and pass it to
 * bind, which resolves each child by ID in field order. bind throws a NullPointerException naming
 * the first ID it does not find. The field linear is the root itself, so linear and getRoot()
 * reach the same view.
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

public final class ItemBatchEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView epi;

  @NonNull
  public final TextView fcr;

  @NonNull
  public final ImageView imgBg;

  /**
   * Not a separate child: bind stores the cast root here.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView time;

  private ItemBatchEndBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull CardView cardView, @NonNull TextView epi, @NonNull TextView fcr,
      @NonNull ImageView imgBg, @NonNull LinearLayout linear, @NonNull TextView time) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.cardView = cardView;
    this.epi = epi;
    this.fcr = fcr;
    this.imgBg = imgBg;
    this.linear = linear;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_end, parent, false);
    // Needed because inflate was told not to attach; passing true with a null parent throws at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.epi;
      TextView epi = rootView.findViewById(id);
      if (epi == null) {
        break missingId;
      }

      id = R.id.fcr;
      TextView fcr = rootView.findViewById(id);
      if (fcr == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Taken from the root without an ID check, so this field can never cause a missing-view
      // error; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemBatchEndBinding((LinearLayout) rootView, batchId, cardView, epi, fcr, imgBg,
          linear, time);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so a missing time
    // view reports the name of R.id.time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
