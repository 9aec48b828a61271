/*
 * Gives typed access to the ten child views of the item_batch_in_house_details layout, nine
 * TextViews and a nested LinearLayout, under a LinearLayout root. bind is the single place
 * instances are made. It searches the tree for each id in turn and gives up on the first absent
 * one, reporting it by resource name. Otherwise it passes every view to the private constructor,
 * and inflate only produces a root for bind to work on.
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

public final class ItemBatchInHouseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView delete;

  /**
   * Unlike the other fields this is a LinearLayout, so the layout entry with this id must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout deleteLinear;

  @NonNull
  public final TextView housedDate;

  @NonNull
  public final TextView housedNum;

  @NonNull
  public final TextView inHouseTv;

  @NonNull
  public final TextView initBodyWeight;

  @NonNull
  public final TextView linkFeedUserId;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final TextView upData;

  private ItemBatchInHouseDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView dayAge,
      @NonNull TextView delete, @NonNull LinearLayout deleteLinear, @NonNull TextView housedDate,
      @NonNull TextView housedNum, @NonNull TextView inHouseTv, @NonNull TextView initBodyWeight,
      @NonNull TextView linkFeedUserId, @NonNull TextView strainName, @NonNull TextView upData) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.delete = delete;
    this.deleteLinear = deleteLinear;
    this.housedDate = housedDate;
    this.housedNum = housedNum;
    this.inHouseTv = inHouseTv;
    this.initBodyWeight = initBodyWeight;
    this.linkFeedUserId = linkFeedUserId;
    this.strainName = strainName;
    this.upData = upData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchInHouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchInHouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_in_house_details, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding. bind only searches the root's own
      // subtree, so attachment does not change which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchInHouseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLinear;
      // A missing deleteLinear is reported only if dayAge and delete were found, because the
      // checks run in this order and stop at the first failure.
      LinearLayout deleteLinear = rootView.findViewById(id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.housedDate;
      TextView housedDate = rootView.findViewById(id);
      if (housedDate == null) {
        break missingId;
      }

      id = R.id.housedNum;
      TextView housedNum = rootView.findViewById(id);
      if (housedNum == null) {
        break missingId;
      }

      id = R.id.inHouseTv;
      TextView inHouseTv = rootView.findViewById(id);
      if (inHouseTv == null) {
        break missingId;
      }

      id = R.id.initBodyWeight;
      TextView initBodyWeight = rootView.findViewById(id);
      if (initBodyWeight == null) {
        break missingId;
      }

      id = R.id.linkFeedUserId;
      TextView linkFeedUserId = rootView.findViewById(id);
      if (linkFeedUserId == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.upData;
      TextView upData = rootView.findViewById(id);
      if (upData == null) {
        break missingId;
      }

      return new ItemBatchInHouseDetailsBinding((LinearLayout) rootView, dayAge, delete,
          deleteLinear, housedDate, housedNum, inHouseTv, initBodyWeight, linkFeedUserId,
          strainName, upData);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which layout entry is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
