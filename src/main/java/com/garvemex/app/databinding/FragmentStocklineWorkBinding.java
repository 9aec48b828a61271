/*
 * Binds the fragment_stockline_work layout to fifteen public final view fields. They include
 * layouts, image views, two EditTextBase inputs, three SwipeRecyclerViews, and text views, one of
 * them an I18nUnitTextView. Each inflate method creates the view tree and passes it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind fetches each view by its resource ID in field
 * order and calls the private constructor only once all fifteen are present, so no field can be
 * null. The first absent view ends binding with a NullPointerException whose message names its ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentStocklineWorkBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed LinearLayout, not CardView. The view carrying R.id.cardView must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView curDetection;

  @NonNull
  public final EditTextBase feedMaxCur;

  /**
   * line is a CardView, while line1 is a RelativeLayout. Each field's type must match the view
   * that has that ID in the layout.
   */
  @NonNull
  public final CardView line;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final EditTextBase maxRunTime;

  @NonNull
  public final ImageView probeFlag;

  @NonNull
  public final TextView probeType;

  @NonNull
  public final RelativeLayout relativeLayoutProbeType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewType;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final I18nUnitTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all views already verified.
   */
  private FragmentStocklineWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView curDetection,
      @NonNull EditTextBase feedMaxCur, @NonNull CardView line, @NonNull RelativeLayout line1,
      @NonNull EditTextBase maxRunTime, @NonNull ImageView probeFlag, @NonNull TextView probeType,
      @NonNull RelativeLayout relativeLayoutProbeType,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewList,
      @NonNull SwipeRecyclerView swipeRecyclerViewType, @NonNull TextView tvThree,
      @NonNull I18nUnitTextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curDetection = curDetection;
    this.feedMaxCur = feedMaxCur;
    this.line = line;
    this.line1 = line1;
    this.maxRunTime = maxRunTime;
    this.probeFlag = probeFlag;
    this.probeType = probeType;
    this.relativeLayoutProbeType = relativeLayoutProbeType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.swipeRecyclerViewType = swipeRecyclerViewType;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStocklineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStocklineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters suited to parent. The
    // separate addView keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_stockline_work, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocklineWorkBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed.
      // Lookups follow field order.
      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.curDetection;
      ImageView curDetection = rootView.findViewById(id);
      if (curDetection == null) {
        break missingId;
      }

      id = R.id.feedMaxCur;
      EditTextBase feedMaxCur = rootView.findViewById(id);
      if (feedMaxCur == null) {
        break missingId;
      }

      id = R.id.line;
      CardView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.maxRunTime;
      EditTextBase maxRunTime = rootView.findViewById(id);
      if (maxRunTime == null) {
        break missingId;
      }

      id = R.id.probeFlag;
      ImageView probeFlag = rootView.findViewById(id);
      if (probeFlag == null) {
        break missingId;
      }

      id = R.id.probeType;
      TextView probeType = rootView.findViewById(id);
      if (probeType == null) {
        break missingId;
      }

      // The underscored ID relativeLayout_probeType maps to the camel-case field
      // relativeLayoutProbeType. The lookup uses the ID.
      id = R.id.relativeLayout_probeType;
      RelativeLayout relativeLayoutProbeType = rootView.findViewById(id);
      if (relativeLayoutProbeType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_type;
      SwipeRecyclerView swipeRecyclerViewType = rootView.findViewById(id);
      if (swipeRecyclerViewType == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      // The view with ID tv_title must be an I18nUnitTextView or a subclass of it, since the
      // result is assigned to that type.
      id = R.id.tv_title;
      I18nUnitTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root is cast to LinearLayout, so any other root type
      // fails here with ClassCastException.
      return new FragmentStocklineWorkBinding((LinearLayout) rootView, cardView, curDetection,
          feedMaxCur, line, line1, maxRunTime, probeFlag, probeType, relativeLayoutProbeType,
          swipeRecyclerView, swipeRecyclerViewList, swipeRecyclerViewType, tvThree, tvTitle, tvType);
    }
    // For example, if only probeFlag is absent, the six checks before it pass, id holds
    // R.id.probeFlag, and the message ends with id/probeFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
