/*
 * Wraps the inflated view_iot_group_head layout, whose root is a ViewIotGroupHead, and exposes its
 * required child views as public final fields so callers reach them without their own lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves every child by id,
 * checks each for null and only then calls the private constructor, so an instance never exists
 * with a missing view. A caller either inflates a fresh tree or calls bind on a tree it already
 * has, and getRoot gives that tree back.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.ViewGroupFunction;
import com.garvemex.app.mvc.fragment.iot.group.ViewIotGroupHead;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotGroupHeadBinding implements ViewBinding {
  @NonNull
  private final ViewIotGroupHead rootView;

  @NonNull
  public final CardView WaterFoodPriceCardView;

  @NonNull
  public final TextView aliveNum;

  @NonNull
  public final TextView breedrRate;

  @NonNull
  public final TextView breedrRate2;

  @NonNull
  public final TextView burst;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView dieNum;

  @NonNull
  public final TextView dieRate;

  @NonNull
  public final TextView food;

  @NonNull
  public final TextView hHumid;

  @NonNull
  public final TextView hTemp;

  @NonNull
  public final TextView lTemp;

  @NonNull
  public final TextView lackWater;

  @NonNull
  public final TextView listConfig;

  @NonNull
  public final TextView noActivateDev;

  @NonNull
  public final LinearLayout noActivateDevLinearLayout;

  @NonNull
  public final TextView offlineDev;

  @NonNull
  public final LinearLayout offlineDevLinearLayout;

  @NonNull
  public final TextView onlineDev;

  @NonNull
  public final TextView other;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Filled from the layout id tv_affirm, not tvAffirm, so a failed lookup for this field reports
   * tv_affirm.
   */
  @NonNull
  public final CardView tvAffirm;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final ViewGroupFunction viewGroupFunction;

  /**
   * Holds the root itself, not a child: bind fills it by casting rootView rather than by an id
   * lookup, so it always equals getRoot().
   */
  @NonNull
  public final ViewIotGroupHead viewIotGroupHead;

  @NonNull
  public final TextView warnInfoNum;

  @NonNull
  public final LinearLayout warnInfoNumLinearLayout;

  @NonNull
  public final TextView water;

  @NonNull
  public final TextView waterFoodPrice;

  private ViewIotGroupHeadBinding(@NonNull ViewIotGroupHead rootView,
      @NonNull CardView WaterFoodPriceCardView, @NonNull TextView aliveNum,
      @NonNull TextView breedrRate, @NonNull TextView breedrRate2, @NonNull TextView burst,
      @NonNull CardView cardView1, @NonNull EditText content, @NonNull TextView dieNum,
      @NonNull TextView dieRate, @NonNull TextView food, @NonNull TextView hHumid,
      @NonNull TextView hTemp, @NonNull TextView lTemp, @NonNull TextView lackWater,
      @NonNull TextView listConfig, @NonNull TextView noActivateDev,
      @NonNull LinearLayout noActivateDevLinearLayout, @NonNull TextView offlineDev,
      @NonNull LinearLayout offlineDevLinearLayout, @NonNull TextView onlineDev,
      @NonNull TextView other, @NonNull ImageView rightImg,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull CardView tvAffirm,
      @NonNull LinearLayout view, @NonNull ViewGroupFunction viewGroupFunction,
      @NonNull ViewIotGroupHead viewIotGroupHead, @NonNull TextView warnInfoNum,
      @NonNull LinearLayout warnInfoNumLinearLayout, @NonNull TextView water,
      @NonNull TextView waterFoodPrice) {
    this.rootView = rootView;
    this.WaterFoodPriceCardView = WaterFoodPriceCardView;
    this.aliveNum = aliveNum;
    this.breedrRate = breedrRate;
    this.breedrRate2 = breedrRate2;
    this.burst = burst;
    this.cardView1 = cardView1;
    this.content = content;
    this.dieNum = dieNum;
    this.dieRate = dieRate;
    this.food = food;
    this.hHumid = hHumid;
    this.hTemp = hTemp;
    this.lTemp = lTemp;
    this.lackWater = lackWater;
    this.listConfig = listConfig;
    this.noActivateDev = noActivateDev;
    this.noActivateDevLinearLayout = noActivateDevLinearLayout;
    this.offlineDev = offlineDev;
    this.offlineDevLinearLayout = offlineDevLinearLayout;
    this.onlineDev = onlineDev;
    this.other = other;
    this.rightImg = rightImg;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvAffirm = tvAffirm;
    this.view = view;
    this.viewGroupFunction = viewGroupFunction;
    this.viewIotGroupHead = viewIotGroupHead;
    this.warnInfoNum = warnInfoNum;
    this.warnInfoNumLinearLayout = warnInfoNumLinearLayout;
    this.water = water;
    this.waterFoodPrice = waterFoodPrice;
  }

  @Override
  @NonNull
  public ViewIotGroupHead getRoot() {
    // Returns the same object that was passed to bind, so identity checks against that view hold.
    return rootView;
  }

  @NonNull
  public static ViewIotGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build
    // LayoutParams from and nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams for that parent type.
    // Attachment is always false here and done by hand below, so inflate returns the new root and
    // never the parent.
    View root = inflater.inflate(R.layout.view_iot_group_head, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewIotGroupHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step assigns id before its findViewById call, and a null result breaks out past the
    // return. The first missing view in this order is the one reported: if both aliveNum and
    // dieNum are absent, the message names aliveNum.
    missingId: {
      id = R.id.WaterFoodPriceCardView;
      // findViewById searches rootView and its descendants and returns a single match, so if an id
      // appears twice in the layout only one of those views is bound.
      CardView WaterFoodPriceCardView = rootView.findViewById(id);
      if (WaterFoodPriceCardView == null) {
        break missingId;
      }

      id = R.id.aliveNum;
      TextView aliveNum = rootView.findViewById(id);
      if (aliveNum == null) {
        break missingId;
      }

      id = R.id.breedrRate;
      TextView breedrRate = rootView.findViewById(id);
      if (breedrRate == null) {
        break missingId;
      }

      id = R.id.breedrRate2;
      TextView breedrRate2 = rootView.findViewById(id);
      if (breedrRate2 == null) {
        break missingId;
      }

      id = R.id.burst;
      TextView burst = rootView.findViewById(id);
      if (burst == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dieNum;
      TextView dieNum = rootView.findViewById(id);
      if (dieNum == null) {
        break missingId;
      }

      id = R.id.dieRate;
      TextView dieRate = rootView.findViewById(id);
      if (dieRate == null) {
        break missingId;
      }

      id = R.id.food;
      TextView food = rootView.findViewById(id);
      if (food == null) {
        break missingId;
      }

      id = R.id.hHumid;
      TextView hHumid = rootView.findViewById(id);
      if (hHumid == null) {
        break missingId;
      }

      id = R.id.hTemp;
      TextView hTemp = rootView.findViewById(id);
      if (hTemp == null) {
        break missingId;
      }

      id = R.id.lTemp;
      TextView lTemp = rootView.findViewById(id);
      if (lTemp == null) {
        break missingId;
      }

      id = R.id.lackWater;
      TextView lackWater = rootView.findViewById(id);
      if (lackWater == null) {
        break missingId;
      }

      id = R.id.listConfig;
      TextView listConfig = rootView.findViewById(id);
      if (listConfig == null) {
        break missingId;
      }

      id = R.id.noActivateDev;
      TextView noActivateDev = rootView.findViewById(id);
      if (noActivateDev == null) {
        break missingId;
      }

      id = R.id.noActivateDevLinearLayout;
      LinearLayout noActivateDevLinearLayout = rootView.findViewById(id);
      if (noActivateDevLinearLayout == null) {
        break missingId;
      }

      id = R.id.offlineDev;
      TextView offlineDev = rootView.findViewById(id);
      if (offlineDev == null) {
        break missingId;
      }

      id = R.id.offlineDevLinearLayout;
      LinearLayout offlineDevLinearLayout = rootView.findViewById(id);
      if (offlineDevLinearLayout == null) {
        break missingId;
      }

      id = R.id.onlineDev;
      TextView onlineDev = rootView.findViewById(id);
      if (onlineDev == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The layout id is tv_affirm while the field is tvAffirm, so a failure here reports
      // tv_affirm.
      id = R.id.tv_affirm;
      CardView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewGroupFunction;
      ViewGroupFunction viewGroupFunction = rootView.findViewById(id);
      if (viewGroupFunction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. A root of another type
      // fails here with ClassCastException, not with the missing-view error, and only after the 26
      // lookups above have succeeded.
      ViewIotGroupHead viewIotGroupHead = (ViewIotGroupHead) rootView;

      id = R.id.warnInfoNum;
      TextView warnInfoNum = rootView.findViewById(id);
      if (warnInfoNum == null) {
        break missingId;
      }

      id = R.id.warnInfoNumLinearLayout;
      LinearLayout warnInfoNumLinearLayout = rootView.findViewById(id);
      if (warnInfoNumLinearLayout == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      id = R.id.waterFoodPrice;
      TextView waterFoodPrice = rootView.findViewById(id);
      if (waterFoodPrice == null) {
        break missingId;
      }

      // Reached only when all 30 id lookups succeeded; rootView is cast again for the root
      // parameter, so the root and viewIotGroupHead arguments are the same object.
      return new ViewIotGroupHeadBinding((ViewIotGroupHead) rootView, WaterFoodPriceCardView,
          aliveNum, breedrRate, breedrRate2, burst, cardView1, content, dieNum, dieRate, food,
          hHumid, hTemp, lTemp, lackWater, listConfig, noActivateDev, noActivateDevLinearLayout,
          offlineDev, offlineDevLinearLayout, onlineDev, other, rightImg, swipeRecyclerView,
          tvAffirm, view, viewGroupFunction, viewIotGroupHead, warnInfoNum,
          warnInfoNumLinearLayout, water, waterFoodPrice);
    }
    // The block is left only through a break, so id here is always a failed lookup.
    // getResourceName turns that number into its package:id/entry name, giving a message such as
    // "Missing required view with ID: …:id/aliveNum", thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
