/*
 * Binds the views of the fragment_sensor_alarmlog layout, including two SwipeRecyclerView lists
 * and a WsDayView, to final fields. Both inflate methods end in bind, which looks up each child id
 * in order and throws a NullPointerException naming the first id it cannot find. Only when every
 * lookup succeeds is the root cast to LinearLayout and the binding built.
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
import com.garvemex.app.mvc.view.WsDayView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSensorAlarmlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout lineOff;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvType;

  /**
   * WsDayView is a class of this app; bind requires the layout element with this id to be that
   * type.
   */
  @NonNull
  public final WsDayView wsDayView;

  private FragmentSensorAlarmlogBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout lineOff, @NonNull RelativeLayout relativeType,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView title,
      @NonNull TextView tvType, @NonNull WsDayView wsDayView) {
    this.rootView = rootView;
    this.date = date;
    this.lineOff = lineOff;
    this.relativeType = relativeType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.title = title;
    this.tvType = tvType;
    this.wsDayView = wsDayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorAlarmlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorAlarmlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens by hand so the returned root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_sensor_alarmlog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorAlarmlogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here and skips the constructor; id then holds the missing view's
    // id.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Layout id line_off maps to field lineOff; the underscore exists only in the id.
      id = R.id.line_off;
      LinearLayout lineOff = rootView.findViewById(id);
      if (lineOff == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Layout id swipeRecyclerView_head maps to field swipeRecyclerViewHead, kept apart from the
      // swipeRecyclerView id looked up just above.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wsDayView;
      WsDayView wsDayView = rootView.findViewById(id);
      if (wsDayView == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null; the cast throws if the root
      // is not a LinearLayout.
      return new FragmentSensorAlarmlogBinding((LinearLayout) rootView, date, lineOff, relativeType,
          swipeRecyclerView, swipeRecyclerViewHead, title, tvType, wsDayView);
    }
    // Turns the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
