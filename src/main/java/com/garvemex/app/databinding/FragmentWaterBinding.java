/*
 * Binds the views of the fragment_water layout to typed, non-null fields so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up sixteen child views by id in a fixed order and creates the instance only when
 * every one is found. Otherwise it throws, naming the first id that was missing. The root must be
 * a LinearLayout, and getRoot returns that same object to whoever hosts the layout.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentWaterBinding implements ViewBinding {
  /**
   * Holds the object passed to bind, typed as LinearLayout. It is reachable only through getRoot,
   * so callers add or return this view rather than one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmSum;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView avgTemp;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final TextView heatSum;

  @NonNull
  public final TextView houseTemp;

  @NonNull
  public final TextView indexSum;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout linearAlarm;

  @NonNull
  public final RelativeLayout relativeHouseName;

  @NonNull
  public final RelativeLayout relativeLayoutFinish;

  /**
   * The typed lookup in bind expects a SwipeRecyclerView here, so a view of another class at this
   * id makes the assignment there throw ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHistoricalCurve;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvName;

  private FragmentWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmSum,
      @NonNull LinearLayout all, @NonNull TextView avgTemp, @NonNull TextView electricity,
      @NonNull TextView heatSum, @NonNull TextView houseTemp, @NonNull TextView indexSum,
      @NonNull LinearLayout lineBg, @NonNull LinearLayout linearAlarm,
      @NonNull RelativeLayout relativeHouseName, @NonNull RelativeLayout relativeLayoutFinish,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvFinish,
      @NonNull TextView tvHistoricalCurve, @NonNull TextView tvHouseName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.alarmSum = alarmSum;
    this.all = all;
    this.avgTemp = avgTemp;
    this.electricity = electricity;
    this.heatSum = heatSum;
    this.houseTemp = houseTemp;
    this.indexSum = indexSum;
    this.lineBg = lineBg;
    this.linearAlarm = linearAlarm;
    this.relativeHouseName = relativeHouseName;
    this.relativeLayoutFinish = relativeLayoutFinish;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvFinish = tvFinish;
    this.tvHistoricalCurve = tvHistoricalCurve;
    this.tvHouseName = tvHouseName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any further lookup, so repeated calls yield the same view.
    return rootView;
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams generated from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attach is forced to
    // false so that attaching is decided just below; this also means inflate returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_water, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id that
    // was not found. For example, if alarmSum and all resolve but avgTemp does not, id equals
    // R.id.avgTemp when control leaves the block.
    missingId: {
      id = R.id.alarmSum;
      TextView alarmSum = rootView.findViewById(id);
      if (alarmSum == null) {
        break missingId;
      }

      id = R.id.all;
      LinearLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.avgTemp;
      TextView avgTemp = rootView.findViewById(id);
      if (avgTemp == null) {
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

      id = R.id.houseTemp;
      TextView houseTemp = rootView.findViewById(id);
      if (houseTemp == null) {
        break missingId;
      }

      id = R.id.indexSum;
      TextView indexSum = rootView.findViewById(id);
      if (indexSum == null) {
        break missingId;
      }

      id = R.id.line_bg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.linearAlarm;
      LinearLayout linearAlarm = rootView.findViewById(id);
      if (linearAlarm == null) {
        break missingId;
      }

      id = R.id.relativeHouseName;
      RelativeLayout relativeHouseName = rootView.findViewById(id);
      if (relativeHouseName == null) {
        break missingId;
      }

      id = R.id.relativeLayout_finish;
      RelativeLayout relativeLayoutFinish = rootView.findViewById(id);
      if (relativeLayoutFinish == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvHistoricalCurve;
      TextView tvHistoricalCurve = rootView.findViewById(id);
      if (tvHistoricalCurve == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new FragmentWaterBinding((LinearLayout) rootView, alarmSum, all, avgTemp, electricity,
          heatSum, houseTemp, indexSum, lineBg, linearAlarm, relativeHouseName,
          relativeLayoutFinish, swipeRecyclerView, tvFinish, tvHistoricalCurve, tvHouseName, tvName);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message identifies the view. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
