/*
 * Binds item_chickbreeder_farmlistitem, a LinearLayout row holding four TextViews and one
 * I18nUnitTextView. The row root is exposed twice, through getRoot() and as lineBg. bind looks up
 * the five child ids in order, then takes the root as lineBg without a lookup.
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
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class ItemChickbreederFarmlistitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumDeadNum;

  /**
   * Typed as I18nUnitTextView, and bind casts to that class, so the layout must declare it at
   * accumSurvivalRate.
   */
  @NonNull
  public final I18nUnitTextView accumSurvivalRate;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView houseName;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout lineBg;

  private ItemChickbreederFarmlistitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadNum, @NonNull I18nUnitTextView accumSurvivalRate,
      @NonNull TextView aliveNum, @NonNull TextView dayAge, @NonNull TextView houseName,
      @NonNull LinearLayout lineBg) {
    this.rootView = rootView;
    this.accumDeadNum = accumDeadNum;
    this.accumSurvivalRate = accumSurvivalRate;
    this.aliveNum = aliveNum;
    this.dayAge = dayAge;
    this.houseName = houseName;
    this.lineBg = lineBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChickbreederFarmlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChickbreederFarmlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The root is attached below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chickbreeder_farmlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChickbreederFarmlistitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.accumDeadNum;
      TextView accumDeadNum = (TextView) rootView.findViewById(id);
      if (accumDeadNum == null) {
        break missingId;
      }

      id = R.id.accumSurvivalRate;
      I18nUnitTextView accumSurvivalRate = (I18nUnitTextView) rootView.findViewById(id);
      if (accumSurvivalRate == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = (TextView) rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = (TextView) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = (TextView) rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // This cast runs only after all five lookups pass, so a missing child is reported before a
      // wrong root type.
      LinearLayout lineBg = (LinearLayout) rootView;

      return new ItemChickbreederFarmlistitemBinding((LinearLayout) rootView, accumDeadNum,
          accumSurvivalRate, aliveNum, dayAge, houseName, lineBg);
    }
    // If both dayAge and houseName are absent, dayAge is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
