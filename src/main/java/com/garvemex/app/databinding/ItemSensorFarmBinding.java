/*
 * Holds typed references to the item_sensor_farm layout: a root LinearLayout with three
 * LinearLayout children, five TextViews, one ImageView and a SwipeRecyclerView. The inflate
 * overloads inflate the layout and pass the root to bind, which is the only caller of the private
 * constructor. bind looks up ten children by ID in a fixed order and throws on the first one
 * absent, so a returned binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemSensorFarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final ImageView imgUnfold;

  @NonNull
  public final LinearLayout linear24HarmLog;

  @NonNull
  public final LinearLayout linearUnfold;

  @NonNull
  public final LinearLayout lineartvAlarmLog;

  /**
   * The binding only stores this list view and sets nothing on it.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvAlarmLog;

  @NonNull
  public final TextView tvAlarmSum;

  @NonNull
  public final TextView tvHAlarmSum;

  @NonNull
  public final TextView tvHistoricalCurve;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemSensorFarmBinding(@NonNull LinearLayout rootView, @NonNull TextView farmName,
      @NonNull ImageView imgUnfold, @NonNull LinearLayout linear24HarmLog,
      @NonNull LinearLayout linearUnfold, @NonNull LinearLayout lineartvAlarmLog,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvAlarmLog,
      @NonNull TextView tvAlarmSum, @NonNull TextView tvHAlarmSum,
      @NonNull TextView tvHistoricalCurve) {
    this.rootView = rootView;
    this.farmName = farmName;
    this.imgUnfold = imgUnfold;
    this.linear24HarmLog = linear24HarmLog;
    this.linearUnfold = linearUnfold;
    this.lineartvAlarmLog = lineartvAlarmLog;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvAlarmLog = tvAlarmLog;
    this.tvAlarmSum = tvAlarmSum;
    this.tvHAlarmSum = tvHAlarmSum;
    this.tvHistoricalCurve = tvHistoricalCurve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides whether addView runs below,
    // and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sensor_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorFarmBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each storing its ID in id before searching. For example, if farmName is present
    // but imgUnfold is not, the second check breaks out with id equal to R.id.imgUnfold, and the
    // message names that view.
    missingId: {
      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.imgUnfold;
      ImageView imgUnfold = rootView.findViewById(id);
      if (imgUnfold == null) {
        break missingId;
      }

      id = R.id.linear24HarmLog;
      LinearLayout linear24HarmLog = rootView.findViewById(id);
      if (linear24HarmLog == null) {
        break missingId;
      }

      // The resource ID is linear_unfold, while the field is linearUnfold.
      id = R.id.linear_unfold;
      LinearLayout linearUnfold = rootView.findViewById(id);
      if (linearUnfold == null) {
        break missingId;
      }

      id = R.id.lineartvAlarmLog;
      LinearLayout lineartvAlarmLog = rootView.findViewById(id);
      if (lineartvAlarmLog == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAlarmLog;
      TextView tvAlarmLog = rootView.findViewById(id);
      if (tvAlarmLog == null) {
        break missingId;
      }

      id = R.id.tvAlarmSum;
      TextView tvAlarmSum = rootView.findViewById(id);
      if (tvAlarmSum == null) {
        break missingId;
      }

      id = R.id.tvHAlarmSum;
      TextView tvHAlarmSum = rootView.findViewById(id);
      if (tvHAlarmSum == null) {
        break missingId;
      }

      id = R.id.tvHistoricalCurve;
      TextView tvHistoricalCurve = rootView.findViewById(id);
      if (tvHistoricalCurve == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout; otherwise a
      // ClassCastException is thrown even though all lookups succeeded.
      return new ItemSensorFarmBinding((LinearLayout) rootView, farmName, imgUnfold,
          linear24HarmLog, linearUnfold, lineartvAlarmLog, swipeRecyclerView, tvAlarmLog, tvAlarmSum,
          tvHAlarmSum, tvHistoricalCurve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
