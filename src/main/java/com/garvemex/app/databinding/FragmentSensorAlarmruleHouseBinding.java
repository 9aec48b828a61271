/*
 * Binds the views of the fragment_sensor_alarmrule_house layout to final fields. Either inflate
 * method inflates the layout and passes its root to bind. bind checks each child id in order and
 * throws a NullPointerException naming the first one absent; otherwise it casts the root to
 * LinearLayout and builds the binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSensorAlarmruleHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgAlter;

  @NonNull
  public final LinearLayout imgXf;

  /**
   * Typed as plain View, so the element with this id may be of any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentSensorAlarmruleHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgAlter, @NonNull LinearLayout imgXf, @NonNull View line,
      @NonNull LinearLayout reset, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.imgAlter = imgAlter;
    this.imgXf = imgXf;
    this.line = line;
    this.reset = reset;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorAlarmruleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorAlarmruleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call, so root is always the layout's own root; parent
    // only shapes its layout parameters here.
    View root = inflater.inflate(R.layout.fragment_sensor_alarmrule_house, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorAlarmruleHouseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return, so only the first missing id
    // reaches the exception.
    missingId: {
      id = R.id.imgAlter;
      LinearLayout imgAlter = rootView.findViewById(id);
      if (imgAlter == null) {
        break missingId;
      }

      id = R.id.imgXf;
      LinearLayout imgXf = rootView.findViewById(id);
      if (imgXf == null) {
        break missingId;
      }

      id = R.id.line;
      // As a plain View lookup it cannot fail on class, only on absence.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Positional arguments must match the constructor's parameter order; the root cast throws if
      // the layout root is not a LinearLayout.
      return new FragmentSensorAlarmruleHouseBinding((LinearLayout) rootView, imgAlter, imgXf, line,
          reset, swipeRecyclerView);
    }
    // Reports the failed id by its full resource name, such as com.garvemex.app:id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
