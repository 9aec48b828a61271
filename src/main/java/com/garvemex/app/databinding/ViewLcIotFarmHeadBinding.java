/*
 * Binds the view_lc_iot_farm_head layout, whose top view is a LinearLayout, to eight typed child
 * fields by ID lookup. Both inflate overloads end in bind, which fails on the first missing ID, so
 * a returned binding always has every field set.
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

@SuppressWarnings("all")
public final class ViewLcIotFarmHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final ImageView place;

  @NonNull
  public final TextView powerTv;

  @NonNull
  public final LinearLayout relativeRests;

  @NonNull
  public final TextView waterTv;

  private ViewLcIotFarmHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView aliveNum,
      @NonNull CardView cardView1, @NonNull TextView farmName, @NonNull TextView openTv,
      @NonNull ImageView place, @NonNull TextView powerTv, @NonNull LinearLayout relativeRests,
      @NonNull TextView waterTv) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.cardView1 = cardView1;
    this.farmName = farmName;
    this.openTv = openTv;
    this.place = place;
    this.powerTv = powerTv;
    this.relativeRests = relativeRests;
    this.waterTv = waterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcIotFarmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcIotFarmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the LinearLayout root as the
    // return value; passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.view_lc_iot_farm_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcIotFarmHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // IDs are checked from aliveNum through waterTv, and only the first one missing is named in
      // the exception.
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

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

      id = R.id.openTv;
      TextView openTv = rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.powerTv;
      TextView powerTv = rootView.findViewById(id);
      if (powerTv == null) {
        break missingId;
      }

      id = R.id.relativeRests;
      // relativeRests is taken as a LinearLayout. If the layout holds another view class under
      // that ID, the assignment throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout relativeRests = rootView.findViewById(id);
      if (relativeRests == null) {
        break missingId;
      }

      id = R.id.waterTv;
      TextView waterTv = rootView.findViewById(id);
      if (waterTv == null) {
        break missingId;
      }

      // The root cast requires the inflated top view to be a LinearLayout or a subclass of it.
      return new ViewLcIotFarmHeadBinding((LinearLayout) rootView, aliveNum, cardView1, farmName,
          openTv, place, powerTv, relativeRests, waterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
