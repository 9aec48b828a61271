/*
 * Binds the view_renew_head layout, rooted in a LinearLayout, to typed references for a card, two
 * text views, two images and an inner LinearLayout. viewIotFarmHead is not looked up like the
 * others: it is the root itself, so it and getRoot return the same object. inflate builds the tree
 * and passes it to bind. bind checks the other children by ID in a fixed order and throws, naming
 * the first one missing.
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

public final class ViewRenewHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView orderDtails;

  @NonNull
  public final ImageView place;

  @NonNull
  public final LinearLayout relativeRests;

  /**
   * Same object as rootView, so changes made through this field change the root.
   */
  @NonNull
  public final LinearLayout viewIotFarmHead;

  @NonNull
  public final ImageView weatherImg;

  private ViewRenewHeadBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull TextView farmName, @NonNull TextView orderDtails, @NonNull ImageView place,
      @NonNull LinearLayout relativeRests, @NonNull LinearLayout viewIotFarmHead,
      @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.farmName = farmName;
    this.orderDtails = orderDtails;
    this.place = place;
    this.relativeRests = relativeRests;
    this.viewIotFarmHead = viewIotFarmHead;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRenewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRenewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_renew_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRenewHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      // The ID is spelled orderDtails in both the field and the resource, so a layout using
      // another spelling fails this lookup.
      id = R.id.orderDtails;
      TextView orderDtails = rootView.findViewById(id);
      if (orderDtails == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      LinearLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      // Taken from the root by cast with no ID check, so it can never trigger the missing-ID
      // error. The cast runs before the weatherImg lookup, so a root that is not a LinearLayout
      // throws ClassCastException here even if weatherImg is also missing.
      LinearLayout viewIotFarmHead = (LinearLayout) rootView;

      id = R.id.weatherImg;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      return new ViewRenewHeadBinding((LinearLayout) rootView, cardView1, farmName, orderDtails,
          place, relativeRests, viewIotFarmHead, weatherImg);
    }
    // Reached only by break; id holds the first ID whose lookup returned null, for example
    // weatherImg's when all earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
