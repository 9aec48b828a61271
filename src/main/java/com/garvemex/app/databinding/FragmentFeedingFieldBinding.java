/*
 * Gives typed, final references to the views of the fragment_feeding_field layout so calling code
 * avoids repeated findViewById calls and casts. An instance comes from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or from bind called directly on a
 * view already inflated from that layout. bind resolves 49 required ids in a fixed order. It
 * builds the binding through the private constructor only if every one of them is found, and
 * otherwise throws, so no partially filled binding can exist. Once built, the binding only holds
 * its references and does no further work.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Meets the ViewBinding contract by returning from getRoot the layout root stored at construction;
 * the class is final and its constructor private, so bind is the only way an instance is created.
 */
public final class FragmentFeedingFieldBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed LinearLayout because bind casts the view it receives to
   * that type, and kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once from bind's lookups, so it points into
   * rootView's hierarchy and is non-null for as long as the binding exists.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView archives;

  @NonNull
  public final TextView backFat;

  @NonNull
  public final TextView cardViewTitle;

  @NonNull
  public final ImageView coreIvBack;

  @NonNull
  public final RelativeLayout coreTitle;

  @NonNull
  public final TextView coreTvTitle;

  @NonNull
  public final TextView curAdjustFeed;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView foodUsed;

  @NonNull
  public final FrameLayout fragmentSetting;

  @NonNull
  public final TextView framName;

  @NonNull
  public final FrameLayout frameLayoutAlarm;

  @NonNull
  public final FrameLayout frameLayoutQx;

  @NonNull
  public final FrameLayout frameLayoutQx2;

  @NonNull
  public final CardView gv;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineFood;

  @NonNull
  public final LinearLayout lineLitterVal;

  @NonNull
  public final LinearLayout lineWaterUsed;

  @NonNull
  public final LinearLayout liner3;

  @NonNull
  public final LinearLayout liner4;

  @NonNull
  public final LinearLayout liner5;

  @NonNull
  public final LinearLayout liner6;

  @NonNull
  public final LinearLayout liner7;

  @NonNull
  public final RelativeLayout linmb;

  @NonNull
  public final TextView litterVal;

  @NonNull
  public final ImageView modifyThe;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView parityCnt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView singleFeedVal;

  @NonNull
  public final TextView sowType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tArchCnt;

  @NonNull
  public final TextView tArchCntName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDayAge;

  @NonNull
  public final TextView tvEar;

  @NonNull
  public final TextView tvGatewayCode;

  @NonNull
  public final TextView tvMb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView waterUsed;

  @NonNull
  public final LinearLayout xll;

  /**
   * Only bind calls this constructor, and its parameter order matches the argument list built
   * there; adding or removing a view means changing the field, the parameter, the assignment, the
   * lookup and the constructor call in bind together.
   */
  private FragmentFeedingFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull ImageView archives, @NonNull TextView backFat, @NonNull TextView cardViewTitle,
      @NonNull ImageView coreIvBack, @NonNull RelativeLayout coreTitle,
      @NonNull TextView coreTvTitle, @NonNull TextView curAdjustFeed, @NonNull TextView current,
      @NonNull TextView foodUsed, @NonNull FrameLayout fragmentSetting, @NonNull TextView framName,
      @NonNull FrameLayout frameLayoutAlarm, @NonNull FrameLayout frameLayoutQx,
      @NonNull FrameLayout frameLayoutQx2, @NonNull CardView gv, @NonNull ImageView imageType,
      @NonNull TextView left, @NonNull LinearLayout lineBg, @NonNull LinearLayout lineFood,
      @NonNull LinearLayout lineLitterVal, @NonNull LinearLayout lineWaterUsed,
      @NonNull LinearLayout liner3, @NonNull LinearLayout liner4, @NonNull LinearLayout liner5,
      @NonNull LinearLayout liner6, @NonNull LinearLayout liner7, @NonNull RelativeLayout linmb,
      @NonNull TextView litterVal, @NonNull ImageView modifyThe,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView parityCnt,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relative1, @NonNull ImageView right,
      @NonNull TextView singleFeedVal, @NonNull TextView sowType,
      @NonNull SwipeRecyclerView swipeRecyclerViewMessage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tArchCnt,
      @NonNull TextView tArchCntName, @NonNull TextView time, @NonNull TextView tvDayAge,
      @NonNull TextView tvEar, @NonNull TextView tvGatewayCode, @NonNull TextView tvMb,
      @NonNull TextView tvName, @NonNull TextView waterUsed, @NonNull LinearLayout xll) {
    // Plain stores with no checks; non-null values are guaranteed because bind leaves its lookup
    // block before reaching the constructor whenever any lookup returns null.
    this.rootView = rootView;
    this.age = age;
    this.archives = archives;
    this.backFat = backFat;
    this.cardViewTitle = cardViewTitle;
    this.coreIvBack = coreIvBack;
    this.coreTitle = coreTitle;
    this.coreTvTitle = coreTvTitle;
    this.curAdjustFeed = curAdjustFeed;
    this.current = current;
    this.foodUsed = foodUsed;
    this.fragmentSetting = fragmentSetting;
    this.framName = framName;
    this.frameLayoutAlarm = frameLayoutAlarm;
    this.frameLayoutQx = frameLayoutQx;
    this.frameLayoutQx2 = frameLayoutQx2;
    this.gv = gv;
    this.imageType = imageType;
    this.left = left;
    this.lineBg = lineBg;
    this.lineFood = lineFood;
    this.lineLitterVal = lineLitterVal;
    this.lineWaterUsed = lineWaterUsed;
    this.liner3 = liner3;
    this.liner4 = liner4;
    this.liner5 = liner5;
    this.liner6 = liner6;
    this.liner7 = liner7;
    this.linmb = linmb;
    this.litterVal = litterVal;
    this.modifyThe = modifyThe;
    this.nestedScrollView = nestedScrollView;
    this.parityCnt = parityCnt;
    this.progressbar = progressbar;
    this.relative1 = relative1;
    this.right = right;
    this.singleFeedVal = singleFeedVal;
    this.sowType = sowType;
    this.swipeRecyclerViewMessage = swipeRecyclerViewMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tArchCnt = tArchCnt;
    this.tArchCntName = tArchCntName;
    this.time = time;
    this.tvDayAge = tvDayAge;
    this.tvEar = tvEar;
    this.tvGatewayCode = tvGatewayCode;
    this.tvMb = tvMb;
    this.tvName = tvName;
    this.waterUsed = waterUsed;
    this.xll = xll;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers get the root without a cast;
   * it is the same view object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes declared on the layout's
   * root element are not turned into LayoutParams, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentFeedingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent still supplies
    // LayoutParams for the root, and the call returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_feeding_field, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root that was attached above stays added to parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout and must contain every required id. Each
   * successful call creates a fresh binding over the same views.
   */
  @NonNull
  public static FragmentFeedingFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // to the throw with id still holding the id just tried; for example, if age and archives
    // resolve but backFat does not, id equals R.id.backFat and the message names that entry.
    missingId: {
      id = R.id.age;
      // findViewById searches rootView itself and its descendants and returns the first match it
      // finds, so if an id appears twice in the layout only one of those views is bound.
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.archives;
      ImageView archives = rootView.findViewById(id);
      if (archives == null) {
        break missingId;
      }

      id = R.id.backFat;
      TextView backFat = rootView.findViewById(id);
      if (backFat == null) {
        break missingId;
      }

      id = R.id.cardView_title;
      TextView cardViewTitle = rootView.findViewById(id);
      if (cardViewTitle == null) {
        break missingId;
      }

      id = R.id.core_iv_back;
      ImageView coreIvBack = rootView.findViewById(id);
      if (coreIvBack == null) {
        break missingId;
      }

      id = R.id.core_title;
      RelativeLayout coreTitle = rootView.findViewById(id);
      if (coreTitle == null) {
        break missingId;
      }

      id = R.id.core_tv_title;
      TextView coreTvTitle = rootView.findViewById(id);
      if (coreTvTitle == null) {
        break missingId;
      }

      id = R.id.curAdjustFeed;
      TextView curAdjustFeed = rootView.findViewById(id);
      if (curAdjustFeed == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.foodUsed;
      TextView foodUsed = rootView.findViewById(id);
      if (foodUsed == null) {
        break missingId;
      }

      id = R.id.fragment_setting;
      FrameLayout fragmentSetting = rootView.findViewById(id);
      if (fragmentSetting == null) {
        break missingId;
      }

      id = R.id.framName;
      TextView framName = rootView.findViewById(id);
      if (framName == null) {
        break missingId;
      }

      id = R.id.frameLayout_alarm;
      FrameLayout frameLayoutAlarm = rootView.findViewById(id);
      if (frameLayoutAlarm == null) {
        break missingId;
      }

      id = R.id.frameLayout_qx;
      FrameLayout frameLayoutQx = rootView.findViewById(id);
      if (frameLayoutQx == null) {
        break missingId;
      }

      id = R.id.frameLayout_qx2;
      FrameLayout frameLayoutQx2 = rootView.findViewById(id);
      if (frameLayoutQx2 == null) {
        break missingId;
      }

      id = R.id.gv;
      CardView gv = rootView.findViewById(id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.line_food;
      LinearLayout lineFood = rootView.findViewById(id);
      if (lineFood == null) {
        break missingId;
      }

      id = R.id.line_litterVal;
      LinearLayout lineLitterVal = rootView.findViewById(id);
      if (lineLitterVal == null) {
        break missingId;
      }

      id = R.id.line_waterUsed;
      LinearLayout lineWaterUsed = rootView.findViewById(id);
      if (lineWaterUsed == null) {
        break missingId;
      }

      id = R.id.liner3;
      LinearLayout liner3 = rootView.findViewById(id);
      if (liner3 == null) {
        break missingId;
      }

      id = R.id.liner4;
      LinearLayout liner4 = rootView.findViewById(id);
      if (liner4 == null) {
        break missingId;
      }

      id = R.id.liner5;
      LinearLayout liner5 = rootView.findViewById(id);
      if (liner5 == null) {
        break missingId;
      }

      id = R.id.liner6;
      LinearLayout liner6 = rootView.findViewById(id);
      if (liner6 == null) {
        break missingId;
      }

      id = R.id.liner7;
      LinearLayout liner7 = rootView.findViewById(id);
      if (liner7 == null) {
        break missingId;
      }

      id = R.id.linmb;
      RelativeLayout linmb = rootView.findViewById(id);
      if (linmb == null) {
        break missingId;
      }

      id = R.id.litterVal;
      TextView litterVal = rootView.findViewById(id);
      if (litterVal == null) {
        break missingId;
      }

      id = R.id.modifyThe;
      ImageView modifyThe = rootView.findViewById(id);
      if (modifyThe == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parityCnt;
      TextView parityCnt = rootView.findViewById(id);
      if (parityCnt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.singleFeedVal;
      TextView singleFeedVal = rootView.findViewById(id);
      if (singleFeedVal == null) {
        break missingId;
      }

      id = R.id.sowType;
      TextView sowType = rootView.findViewById(id);
      if (sowType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_message;
      // The findViewById result is cast to the declared type on assignment, so a view of an
      // unrelated class under this id fails with ClassCastException here rather than with the
      // missing-view error below.
      SwipeRecyclerView swipeRecyclerViewMessage = rootView.findViewById(id);
      if (swipeRecyclerViewMessage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tArchCnt;
      TextView tArchCnt = rootView.findViewById(id);
      if (tArchCnt == null) {
        break missingId;
      }

      id = R.id.tArchCntName;
      TextView tArchCntName = rootView.findViewById(id);
      if (tArchCntName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_dayAge;
      TextView tvDayAge = rootView.findViewById(id);
      if (tvDayAge == null) {
        break missingId;
      }

      id = R.id.tvEar;
      TextView tvEar = rootView.findViewById(id);
      if (tvEar == null) {
        break missingId;
      }

      id = R.id.tv_gatewayCode;
      TextView tvGatewayCode = rootView.findViewById(id);
      if (tvGatewayCode == null) {
        break missingId;
      }

      id = R.id.tvMb;
      TextView tvMb = rootView.findViewById(id);
      if (tvMb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      TextView waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      // Last of the lookups; reaching the constructor call below means all 49 views were found.
      id = R.id.xll;
      LinearLayout xll = rootView.findViewById(id);
      if (xll == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed; if the layout's root is not a
      // LinearLayout it throws ClassCastException instead of the missing-view error.
      return new FragmentFeedingFieldBinding((LinearLayout) rootView, age, archives, backFat,
          cardViewTitle, coreIvBack, coreTitle, coreTvTitle, curAdjustFeed, current, foodUsed,
          fragmentSetting, framName, frameLayoutAlarm, frameLayoutQx, frameLayoutQx2, gv, imageType,
          left, lineBg, lineFood, lineLitterVal, lineWaterUsed, liner3, liner4, liner5, liner6,
          liner7, linmb, litterVal, modifyThe, nestedScrollView, parityCnt, progressbar, relative1,
          right, singleFeedVal, sowType, swipeRecyclerViewMessage, swipeRefreshLayout, tArchCnt,
          tArchCntName, time, tvDayAge, tvEar, tvGatewayCode, tvMb, tvName, waterUsed, xll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException keeps the rule that no binding ever holds a null field;
    // concat joins the fixed prefix directly to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
