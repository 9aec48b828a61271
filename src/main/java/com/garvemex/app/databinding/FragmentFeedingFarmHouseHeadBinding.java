/*
 * Gives typed access to the seventeen child views of the fragment_feeding_farm_house_head layout,
 * from aliveNum through warningCountCardView. The inflate overloads build the tree from that
 * layout and hand it to bind. bind looks up each child by id in a fixed order and passes all of
 * them to the private constructor, and it can also be used on a tree inflated elsewhere. Every
 * field is final and non-null after construction, so callers may read any of them without checks
 * for as long as they hold the instance.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class FragmentFeedingFarmHouseHeadBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final CardView cardFeed;

  @NonNull
  public final CardView cardWater;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView pig0;

  @NonNull
  public final TextView pig1;

  @NonNull
  public final TextView pig2;

  @NonNull
  public final TextView pig45;

  @NonNull
  public final TextView totalFoodUsed;

  @NonNull
  public final TextView totalWaterUsed;

  @NonNull
  public final I18nUnitTextView tvFeedLabel;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final I18nUnitTextView tvWaterLabel;

  @NonNull
  public final TextView warnCnt;

  @NonNull
  public final CardView warnCntCardView;

  @NonNull
  public final TextView warningCount;

  @NonNull
  public final CardView warningCountCardView;

  /**
   * Only bind reaches this, after all seventeen lookups succeed; arguments follow the order of the
   * lookups.
   */
  private FragmentFeedingFarmHouseHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliveNum, @NonNull CardView cardFeed, @NonNull CardView cardWater,
      @NonNull TextView online, @NonNull TextView pig0, @NonNull TextView pig1,
      @NonNull TextView pig2, @NonNull TextView pig45, @NonNull TextView totalFoodUsed,
      @NonNull TextView totalWaterUsed, @NonNull I18nUnitTextView tvFeedLabel,
      @NonNull TextView tvTotalLabel, @NonNull I18nUnitTextView tvWaterLabel,
      @NonNull TextView warnCnt, @NonNull CardView warnCntCardView, @NonNull TextView warningCount,
      @NonNull CardView warningCountCardView) {
    this.rootView = rootView;
    this.aliveNum = aliveNum;
    this.cardFeed = cardFeed;
    this.cardWater = cardWater;
    this.online = online;
    this.pig0 = pig0;
    this.pig1 = pig1;
    this.pig2 = pig2;
    this.pig45 = pig45;
    this.totalFoodUsed = totalFoodUsed;
    this.totalWaterUsed = totalWaterUsed;
    this.tvFeedLabel = tvFeedLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWaterLabel = tvWaterLabel;
    this.warnCnt = warnCnt;
    this.warnCntCardView = warnCntCardView;
    this.warningCount = warningCount;
    this.warningCountCardView = warningCountCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingFarmHouseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingFarmHouseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so it can supply matching layout
    // parameters while attachment stays under the check below; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_feeding_farm_house_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingFarmHouseHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first absent view in lookup order ends the search: if card_water and warnCnt are both
    // missing, aliveNum and card_feed are found, the third lookup breaks out and only card_water
    // is reported.
    missingId: {
      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      // Several ids use underscores while their fields do not, so card_feed fills cardFeed;
      // renaming an id means changing this constant as well as the layout.
      id = R.id.card_feed;
      CardView cardFeed = rootView.findViewById(id);
      if (cardFeed == null) {
        break missingId;
      }

      id = R.id.card_water;
      CardView cardWater = rootView.findViewById(id);
      if (cardWater == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.pig0;
      TextView pig0 = rootView.findViewById(id);
      if (pig0 == null) {
        break missingId;
      }

      id = R.id.pig1;
      TextView pig1 = rootView.findViewById(id);
      if (pig1 == null) {
        break missingId;
      }

      id = R.id.pig2;
      TextView pig2 = rootView.findViewById(id);
      if (pig2 == null) {
        break missingId;
      }

      id = R.id.pig45;
      TextView pig45 = rootView.findViewById(id);
      if (pig45 == null) {
        break missingId;
      }

      id = R.id.totalFoodUsed;
      TextView totalFoodUsed = rootView.findViewById(id);
      if (totalFoodUsed == null) {
        break missingId;
      }

      id = R.id.totalWaterUsed;
      TextView totalWaterUsed = rootView.findViewById(id);
      if (totalWaterUsed == null) {
        break missingId;
      }

      // The assignment target is I18nUnitTextView, so a view with this id of another type throws
      // ClassCastException here rather than returning null.
      id = R.id.tv_feed_label;
      I18nUnitTextView tvFeedLabel = rootView.findViewById(id);
      if (tvFeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_water_label;
      I18nUnitTextView tvWaterLabel = rootView.findViewById(id);
      if (tvWaterLabel == null) {
        break missingId;
      }

      id = R.id.warnCnt;
      TextView warnCnt = rootView.findViewById(id);
      if (warnCnt == null) {
        break missingId;
      }

      id = R.id.warnCntCardView;
      CardView warnCntCardView = rootView.findViewById(id);
      if (warnCntCardView == null) {
        break missingId;
      }

      id = R.id.warningCount;
      TextView warningCount = rootView.findViewById(id);
      if (warningCount == null) {
        break missingId;
      }

      id = R.id.warningCountCardView;
      CardView warningCountCardView = rootView.findViewById(id);
      if (warningCountCardView == null) {
        break missingId;
      }

      // The top view must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentFeedingFarmHouseHeadBinding((LinearLayout) rootView, aliveNum, cardFeed,
          cardWater, online, pig0, pig1, pig2, pig45, totalFoodUsed, totalWaterUsed, tvFeedLabel,
          tvTotalLabel, tvWaterLabel, warnCnt, warnCntCardView, warningCount, warningCountCardView);
    }
    // getResourceName returns the package:type/entry form, so a missing warningCount yields a
    // message ending in id/warningCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
