/*
 * Binds the item_lc_iot_fram_over layout and exposes twenty-two child views as final fields under
 * a LinearLayout root: TextViews, ImageViews, CardViews, RadiusCardViews and one LinearLayout.
 * Both inflate overloads only produce the root view and hand it to bind. bind resolves the
 * children in the order the fields are declared and builds the holder through the private
 * constructor once all are found. Several TextViews have a companion RadiusCardView whose id adds
 * a CardView suffix, and each of these is looked up on its own. Any unresolved id ends binding
 * with a NullPointerException naming that id.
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
import com.garvemex.app.lc.RadiusCardView;

public final class ItemLcIotFramOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final TextView avgTemp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dwcDataInfoListSize;

  /**
   * RadiusCardView comes from the app's own lc package; bind only requires that the view under
   * this id be assignable to it.
   */
  @NonNull
  public final RadiusCardView dwcDataInfoListSizeCardView;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView heatSum;

  @NonNull
  public final RadiusCardView heatSumCardView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseTemp;

  @NonNull
  public final RadiusCardView houseTempCardView;

  @NonNull
  public final ImageView houseTwin;

  /**
   * houseType is typed CardView, while houseTypeImg and houseTypeTv are separate fields with their
   * own ids, each checked independently in bind.
   */
  @NonNull
  public final CardView houseType;

  @NonNull
  public final ImageView houseTypeImg;

  @NonNull
  public final TextView houseTypeTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearNoAvgTemp;

  @NonNull
  public final TextView rightAvgTemp;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView warnInfosSize;

  @NonNull
  public final RadiusCardView warnInfosSizeCardView;

  /**
   * Takes the root plus all twenty-two children in the same order bind resolves them. Adding a
   * view means updating the fields, this signature, the assignments and the lookup chain together.
   */
  private ItemLcIotFramOverBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarm,
      @NonNull TextView avgTemp, @NonNull CardView cardView,
      @NonNull TextView dwcDataInfoListSize,
      @NonNull RadiusCardView dwcDataInfoListSizeCardView, @NonNull TextView electricity,
      @NonNull TextView heatSum, @NonNull RadiusCardView heatSumCardView,
      @NonNull TextView houseName, @NonNull TextView houseTemp,
      @NonNull RadiusCardView houseTempCardView, @NonNull ImageView houseTwin,
      @NonNull CardView houseType, @NonNull ImageView houseTypeImg,
      @NonNull TextView houseTypeTv, @NonNull ImageView icon,
      @NonNull LinearLayout linearNoAvgTemp, @NonNull TextView rightAvgTemp,
      @NonNull ImageView setting, @NonNull TextView total, @NonNull TextView warnInfosSize,
      @NonNull RadiusCardView warnInfosSizeCardView) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.avgTemp = avgTemp;
    this.cardView = cardView;
    this.dwcDataInfoListSize = dwcDataInfoListSize;
    this.dwcDataInfoListSizeCardView = dwcDataInfoListSizeCardView;
    this.electricity = electricity;
    this.heatSum = heatSum;
    this.heatSumCardView = heatSumCardView;
    this.houseName = houseName;
    this.houseTemp = houseTemp;
    this.houseTempCardView = houseTempCardView;
    this.houseTwin = houseTwin;
    this.houseType = houseType;
    this.houseTypeImg = houseTypeImg;
    this.houseTypeTv = houseTypeTv;
    this.icon = icon;
    this.linearNoAvgTemp = linearNoAvgTemp;
    this.rightAvgTemp = rightAvgTemp;
    this.setting = setting;
    this.total = total;
    this.warnInfosSize = warnInfosSize;
    this.warnInfosSizeCardView = warnInfosSizeCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcIotFramOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcIotFramOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams during inflation. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lc_iot_fram_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcIotFramOverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Twenty-two lookups share one id variable. Each assignment happens just before its check, so
    // at a break id holds exactly the view that was not found.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.avgTemp;
      TextView avgTemp = rootView.findViewById(id);
      if (avgTemp == null) {
        break missingId;
      }

      id = R.id.cardView;
      // findViewById is generic, so a view under this id that is not a CardView fails the implicit
      // cast with ClassCastException rather than the missing-view error.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dwcDataInfoListSize;
      TextView dwcDataInfoListSize = rootView.findViewById(id);
      if (dwcDataInfoListSize == null) {
        break missingId;
      }

      id = R.id.dwcDataInfoListSizeCardView;
      RadiusCardView dwcDataInfoListSizeCardView = rootView.findViewById(id);
      if (dwcDataInfoListSizeCardView == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = rootView.findViewById(id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.heatSum;
      TextView heatSum = rootView.findViewById(id);
      if (heatSum == null) {
        break missingId;
      }

      id = R.id.heatSumCardView;
      RadiusCardView heatSumCardView = rootView.findViewById(id);
      if (heatSumCardView == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseTemp;
      TextView houseTemp = rootView.findViewById(id);
      if (houseTemp == null) {
        break missingId;
      }

      id = R.id.houseTempCardView;
      RadiusCardView houseTempCardView = rootView.findViewById(id);
      if (houseTempCardView == null) {
        break missingId;
      }

      id = R.id.houseTwin;
      ImageView houseTwin = rootView.findViewById(id);
      if (houseTwin == null) {
        break missingId;
      }

      id = R.id.houseType;
      CardView houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.houseTypeImg;
      ImageView houseTypeImg = rootView.findViewById(id);
      if (houseTypeImg == null) {
        break missingId;
      }

      id = R.id.houseTypeTv;
      TextView houseTypeTv = rootView.findViewById(id);
      if (houseTypeTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // A nested LinearLayout found by id, a separate object from the root even though both are
      // LinearLayouts.
      id = R.id.linearNoAvgTemp;
      LinearLayout linearNoAvgTemp = rootView.findViewById(id);
      if (linearNoAvgTemp == null) {
        break missingId;
      }

      id = R.id.rightAvgTemp;
      TextView rightAvgTemp = rootView.findViewById(id);
      if (rightAvgTemp == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.warnInfosSize;
      TextView warnInfosSize = rootView.findViewById(id);
      if (warnInfosSize == null) {
        break missingId;
      }

      // Example: with the first twenty-one views present and this one absent, the chain reaches
      // this last check and the message names warnInfosSizeCardView.
      id = R.id.warnInfosSizeCardView;
      RadiusCardView warnInfosSizeCardView = rootView.findViewById(id);
      if (warnInfosSizeCardView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root that is not a LinearLayout and
      // also lacks a child therefore reports the missing id rather than a ClassCastException.
      return new ItemLcIotFramOverBinding((LinearLayout) rootView, alarm, avgTemp, cardView,
          dwcDataInfoListSize, dwcDataInfoListSizeCardView, electricity, heatSum, heatSumCardView,
          houseName, houseTemp, houseTempCardView, houseTwin, houseType, houseTypeImg, houseTypeTv,
          icon, linearNoAvgTemp, rightAvgTemp, setting, total, warnInfosSize, warnInfosSizeCardView);
    }
    // Converts the stored id into its resource name for the message, using the Resources reached
    // through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
