/*
 * Gives final, typed fields for the views of the fragment_goout_env_details layout, including
 * EchartView and SmartTableTool views from the app's own packages. Inflate builds the layout and
 * passes the root to bind. Bind finds the sixteen required children by id in a fixed order and
 * throws on the first one missing. Otherwise it passes them with the root to the private
 * constructor.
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
 * Instances exist only after bind has found every view, so no field needs a null check at use.
 */
public final class FragmentGooutEnvDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkDays;

  @NonNull
  public final TextView createByName;

  /**
   * Typed as the app's EchartView; the view with id echartView must be that class or a subclass,
   * or bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final EchartView echartView;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView hatcheryCode;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final RelativeLayout relativeImg;

  /**
   * Bound to the id swipeRecyclerView_head, whose name differs from this field's.
   */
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

  /**
   * Parameter order matches the constructor call at the end of bind; several are TextViews, so a
   * swap would compile and bind the wrong views.
   */
  private FragmentGooutEnvDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDate, @NonNull TextView checkDays, @NonNull TextView createByName,
      @NonNull EchartView echartView, @NonNull TextView eggCount, @NonNull TextView hatcheryCode,
      @NonNull TextView onDate, @NonNull RelativeLayout relativeImg,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull SmartTableTool table,
      @NonNull TextView time, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3, @NonNull TextView time4, @NonNull TextView time5) {
    this.rootView = rootView;
    this.checkDate = checkDate;
    this.checkDays = checkDays;
    this.createByName = createByName;
    this.echartView = echartView;
    this.eggCount = eggCount;
    this.hatcheryCode = hatcheryCode;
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

  /**
   * Returns the root that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container is available to build layout params for the root.
   */
  @NonNull
  public static FragmentGooutEnvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooutEnvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only supplies layout params. The addView
    // below attaches the root only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_goout_env_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in a fixed order and the first absent id ends them; for example, with both onDate
   * and time4 missing, the error names onDate.
   */
  @NonNull
  public static FragmentGooutEnvDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.hatcheryCode;
      TextView hatcheryCode = rootView.findViewById(id);
      if (hatcheryCode == null) {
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

      // Casting to LinearLayout throws ClassCastException for any other root type, after all
      // lookups have passed.
      return new FragmentGooutEnvDetailsBinding((LinearLayout) rootView, checkDate, checkDays,
          createByName, echartView, eggCount, hatcheryCode, onDate, relativeImg, swipeRecyclerViewHead,
          table, time, time1, time2, time3, time4, time5);
    }
    // id keeps the value of the lookup that failed; getResourceName expands it to package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
