/*
 * Turns the fragment_chicken_daily_list layout into one object whose final fields point at its
 * child views, so callers reach each control through a typed field instead of doing their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and hands the full set to the private constructor. No
 * lookup happens after bind returns, and getRoot gives back the root that was bound. When the
 * layout lacks any of these ids, bind throws instead of returning a partly filled object.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentChickenDailyListBinding implements ViewBinding {
  /**
   * Top view of the bound tree, typed as RelativeLayout because bind casts its argument to that
   * class; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and never reassigned. bind reaches
   * the constructor only after every lookup returned non-null, so none of these fields is null on
   * a returned object.
   */
  @NonNull
  public final EditText avgNp;

  @NonNull
  public final TextView breeType;

  @NonNull
  public final CardView cardViewAll;

  @NonNull
  public final CardView cardViewDelete;

  @NonNull
  public final CardView cardViewSave;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final EditText dayMinVent;

  @NonNull
  public final EditText dayVentCount;

  @NonNull
  public final EditText deadNum;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText foodUsed;

  @NonNull
  public final ImageView imgIsDev;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText maxHumidity;

  @NonNull
  public final EditText maxTemp;

  @NonNull
  public final EditText minHumidity;

  @NonNull
  public final EditText minTemp;

  @NonNull
  public final EditText nightMinVent;

  @NonNull
  public final EditText nightVentCount;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView save;

  /**
   * Both SwipeRecyclerView fields come from ids written with an underscore,
   * swipeRecyclerView_examine and swipeRecyclerView_houseName, and bind maps them to these
   * camel-case names. Renaming either id in the layout breaks the R.id reference in bind until
   * bind is updated.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewExamine;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHouseName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final EditText ventVolume;

  @NonNull
  public final EditText waterUsed;

  @NonNull
  public final EditText weedNum;

  @NonNull
  public final EditText weight;

  @NonNull
  public final TextView weightLine;

  @NonNull
  public final TextView weightRule;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so the
   * order here and in the call at the end of bind must match exactly: swapping two EditText
   * arguments would still compile but would put, for example, the minTemp view into maxTemp.
   */
  private FragmentChickenDailyListBinding(@NonNull RelativeLayout rootView, @NonNull EditText avgNp,
      @NonNull TextView breeType, @NonNull CardView cardViewAll, @NonNull CardView cardViewDelete,
      @NonNull CardView cardViewSave, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView dayAge, @NonNull EditText dayMinVent, @NonNull EditText dayVentCount,
      @NonNull EditText deadNum, @NonNull TextView delete, @NonNull EditText foodUsed,
      @NonNull ImageView imgIsDev, @NonNull LinearLayout line, @NonNull LinearLayout lineRight,
      @NonNull View lineView, @NonNull EditText maxHumidity, @NonNull EditText maxTemp,
      @NonNull EditText minHumidity, @NonNull EditText minTemp, @NonNull EditText nightMinVent,
      @NonNull EditText nightVentCount, @NonNull EditText remark, @NonNull TextView save,
      @NonNull SwipeRecyclerView swipeRecyclerViewExamine,
      @NonNull SwipeRecyclerView swipeRecyclerViewHouseName, @NonNull TextView title,
      @NonNull TextView titleRight, @NonNull EditText ventVolume, @NonNull EditText waterUsed,
      @NonNull EditText weedNum, @NonNull EditText weight, @NonNull TextView weightLine,
      @NonNull TextView weightRule) {
    this.rootView = rootView;
    this.avgNp = avgNp;
    this.breeType = breeType;
    this.cardViewAll = cardViewAll;
    this.cardViewDelete = cardViewDelete;
    this.cardViewSave = cardViewSave;
    this.contentScrollView = contentScrollView;
    this.dayAge = dayAge;
    this.dayMinVent = dayMinVent;
    this.dayVentCount = dayVentCount;
    this.deadNum = deadNum;
    this.delete = delete;
    this.foodUsed = foodUsed;
    this.imgIsDev = imgIsDev;
    this.line = line;
    this.lineRight = lineRight;
    this.lineView = lineView;
    this.maxHumidity = maxHumidity;
    this.maxTemp = maxTemp;
    this.minHumidity = minHumidity;
    this.minTemp = minTemp;
    this.nightMinVent = nightMinVent;
    this.nightVentCount = nightVentCount;
    this.remark = remark;
    this.save = save;
    this.swipeRecyclerViewExamine = swipeRecyclerViewExamine;
    this.swipeRecyclerViewHouseName = swipeRecyclerViewHouseName;
    this.title = title;
    this.titleRight = titleRight;
    this.ventVolume = ventVolume;
    this.waterUsed = waterUsed;
    this.weedNum = weedNum;
    this.weight = weight;
    this.weightLine = weightLine;
    this.weightRule = weightRule;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout and returns the exact instance bind
   * received, with no new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * parameters and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentChickenDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any parent goes to LayoutInflater with attachToRoot false, which lets it build the root's
   * layout parameters without adding it. The root is attached afterwards by an explicit addView,
   * and only when attachToParent is true. That path needs a non-null parent, since a null parent
   * with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentChickenDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chicken_daily_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field from an existing tree, whether it was inflated here or elsewhere. The
   * checks run in alphabetical order of id, which decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static FragmentChickenDailyListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. Each
    // step writes it before the lookup, so it names the view that came back null.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw below; the block ends normally only by returning.
    missingId: {
      id = R.id.avgNp;
      // findViewById searches rootView itself and its descendants, and it returns null when no
      // view has the id. The result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here rather than breaking out.
      EditText avgNp = rootView.findViewById(id);
      if (avgNp == null) {
        break missingId;
      }

      id = R.id.breeType;
      TextView breeType = rootView.findViewById(id);
      if (breeType == null) {
        break missingId;
      }

      id = R.id.cardViewAll;
      CardView cardViewAll = rootView.findViewById(id);
      if (cardViewAll == null) {
        break missingId;
      }

      id = R.id.cardViewDelete;
      CardView cardViewDelete = rootView.findViewById(id);
      if (cardViewDelete == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      CardView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.dayMinVent;
      EditText dayMinVent = rootView.findViewById(id);
      if (dayMinVent == null) {
        break missingId;
      }

      id = R.id.dayVentCount;
      EditText dayVentCount = rootView.findViewById(id);
      if (dayVentCount == null) {
        break missingId;
      }

      id = R.id.deadNum;
      EditText deadNum = rootView.findViewById(id);
      if (deadNum == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.foodUsed;
      EditText foodUsed = rootView.findViewById(id);
      if (foodUsed == null) {
        break missingId;
      }

      id = R.id.imgIsDev;
      ImageView imgIsDev = rootView.findViewById(id);
      if (imgIsDev == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineRight;
      LinearLayout lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.maxHumidity;
      EditText maxHumidity = rootView.findViewById(id);
      if (maxHumidity == null) {
        break missingId;
      }

      id = R.id.maxTemp;
      EditText maxTemp = rootView.findViewById(id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.minHumidity;
      EditText minHumidity = rootView.findViewById(id);
      if (minHumidity == null) {
        break missingId;
      }

      id = R.id.minTemp;
      EditText minTemp = rootView.findViewById(id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.nightMinVent;
      EditText nightMinVent = rootView.findViewById(id);
      if (nightMinVent == null) {
        break missingId;
      }

      id = R.id.nightVentCount;
      EditText nightVentCount = rootView.findViewById(id);
      if (nightVentCount == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_examine;
      SwipeRecyclerView swipeRecyclerViewExamine = rootView.findViewById(id);
      if (swipeRecyclerViewExamine == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_houseName;
      SwipeRecyclerView swipeRecyclerViewHouseName = rootView.findViewById(id);
      if (swipeRecyclerViewHouseName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRight;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.ventVolume;
      EditText ventVolume = rootView.findViewById(id);
      if (ventVolume == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      EditText waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      id = R.id.weedNum;
      EditText weedNum = rootView.findViewById(id);
      if (weedNum == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightLine;
      TextView weightLine = rootView.findViewById(id);
      if (weightLine == null) {
        break missingId;
      }

      id = R.id.weightRule;
      TextView weightRule = rootView.findViewById(id);
      if (weightRule == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // class fails here with ClassCastException, not with the missing-id message.
      return new FragmentChickenDailyListBinding((RelativeLayout) rootView, avgNp, breeType,
          cardViewAll, cardViewDelete, cardViewSave, contentScrollView, dayAge, dayMinVent,
          dayVentCount, deadNum, delete, foodUsed, imgIsDev, line, lineRight, lineView, maxHumidity,
          maxTemp, minHumidity, minTemp, nightMinVent, nightVentCount, remark, save,
          swipeRecyclerViewExamine, swipeRecyclerViewHouseName, title, titleRight, ventVolume,
          waterUsed, weedNum, weight, weightLine, weightRule);
    }
    // getResourceName returns the full package:type/entry form, so a layout without weight gives a
    // message ending in :id/weight after the package name. If deadNum and weight were both absent,
    // only deadNum would be named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
