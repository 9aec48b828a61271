/*
 * Holds typed references to sixteen views from the tree inflated by R.layout.fragment_env_details.
 * They include an EchartView, a SmartTableTool, a SwipeRecyclerView and a RelativeLayout among
 * many TextViews. Callers use one of the inflate overloads, which inflates the layout and may add
 * it to a parent, or call bind on an existing tree. bind resolves each ID in turn and builds the
 * binding through the private constructor only when all sixteen are found. Otherwise it throws a
 * NullPointerException whose message gives the resource name of the first ID that failed, so no
 * partially filled binding ever exists.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.view.EchartView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * All public fields are final and non-null. Because the constructor is private, only bind creates
 * instances.
 */
public final class FragmentEnvDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCode;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkDays;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final RelativeLayout relativeImg;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  private FragmentEnvDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCode,
      @NonNull TextView checkDate, @NonNull TextView checkDays, @NonNull TextView createByName,
      @NonNull EchartView echartView, @NonNull TextView eggCount, @NonNull TextView onDate,
      @NonNull RelativeLayout relativeImg, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull SmartTableTool table, @NonNull TextView time, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull TextView time5) {
    this.rootView = rootView;
    this.boxCode = boxCode;
    this.checkDate = checkDate;
    this.checkDays = checkDays;
    this.createByName = createByName;
    this.echartView = echartView;
    this.eggCount = eggCount;
    this.onDate = onDate;
    this.relativeImg = relativeImg;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither layout params from a parent nor attachment: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root and not the parent. The parent, when
    // given, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_env_details, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The root is attached before bind, which does not change which views bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the ID whose view was
    // null.
    int id;
    // Sixteen lookups in the order listed. Only the first missing one is reported. For example, if
    // echartView and time4 are both absent, the break happens at R.id.echartView and time4 is
    // never checked.
    missingId: {
      id = R.id.boxCode;
      TextView boxCode = rootView.findViewById(id);
      if (boxCode == null) {
        break missingId;
      }

      id = R.id.checkDate;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.checkDays;
      TextView checkDays = rootView.findViewById(id);
      if (checkDays == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.onDate;
      TextView onDate = rootView.findViewById(id);
      if (onDate == null) {
        break missingId;
      }

      id = R.id.relativeImg;
      RelativeLayout relativeImg = rootView.findViewById(id);
      if (relativeImg == null) {
        break missingId;
      }

      // ID with an underscore, bound to the camel-cased local and field swipeRecyclerViewHead.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null. The root must itself be a
      // LinearLayout, or this cast throws ClassCastException.
      return new FragmentEnvDetailsBinding((LinearLayout) rootView, boxCode, checkDate, checkDays,
          createByName, echartView, eggCount, onDate, relativeImg, swipeRecyclerViewHead, table,
          time, time1, time2, time3, time4, time5);
    }
    // Turns the stored ID into its package:type/entry name, so a missing relativeImg gives a
    // message ending in id/relativeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
