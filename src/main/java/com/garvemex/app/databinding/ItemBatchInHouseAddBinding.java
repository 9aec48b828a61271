/*
 * Gives typed access to the nine child views of the item_batch_in_house_add layout: TextViews,
 * EditTexts and one ChickenTypeSelector, all under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind checks each id in declaration order and either constructs the
 * binding with every view or throws, naming the first absent id. The fields are public and final,
 * so callers can change what the views show but cannot replace the views themselves.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ChickenTypeSelector;

public final class ItemBatchInHouseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * A custom view from the app's own package. bind finds it by id like the framework widgets, so
   * its layout entry must carry the chickenTypeSelector id or binding fails.
   */
  @NonNull
  public final ChickenTypeSelector chickenTypeSelector;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText dayAge;

  @NonNull
  public final TextView housedDate;

  @NonNull
  public final EditText housedNum;

  @NonNull
  public final EditText initBodyWeight;

  @NonNull
  public final EditText linkFeedUserId;

  @NonNull
  public final TextView strainName;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ItemBatchInHouseAddBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull ChickenTypeSelector chickenTypeSelector, @NonNull TextView close,
      @NonNull EditText dayAge, @NonNull TextView housedDate, @NonNull EditText housedNum,
      @NonNull EditText initBodyWeight, @NonNull EditText linkFeedUserId,
      @NonNull TextView strainName) {
    this.rootView = rootView;
    this.add = add;
    this.chickenTypeSelector = chickenTypeSelector;
    this.close = close;
    this.dayAge = dayAge;
    this.housedDate = housedDate;
    this.housedNum = housedNum;
    this.initBodyWeight = initBodyWeight;
    this.linkFeedUserId = linkFeedUserId;
    this.strainName = strainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchInHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchInHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated root itself, not
    // the parent it may later be added to.
    View root = inflater.inflate(R.layout.item_batch_in_house_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchInHouseAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.chickenTypeSelector;
      // findViewById infers its type from the target variable. A view with this id that is not a
      // ChickenTypeSelector throws ClassCastException here instead of reaching the null check.
      ChickenTypeSelector chickenTypeSelector = rootView.findViewById(id);
      if (chickenTypeSelector == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditText dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.housedDate;
      TextView housedDate = rootView.findViewById(id);
      if (housedDate == null) {
        break missingId;
      }

      id = R.id.housedNum;
      EditText housedNum = rootView.findViewById(id);
      if (housedNum == null) {
        break missingId;
      }

      id = R.id.initBodyWeight;
      EditText initBodyWeight = rootView.findViewById(id);
      if (initBodyWeight == null) {
        break missingId;
      }

      id = R.id.linkFeedUserId;
      EditText linkFeedUserId = rootView.findViewById(id);
      if (linkFeedUserId == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the type getRoot
      // returns.
      return new ItemBatchInHouseAddBinding((LinearLayout) rootView, add, chickenTypeSelector,
          close, dayAge, housedDate, housedNum, initBodyWeight, linkFeedUserId, strainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
