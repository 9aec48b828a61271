/*
 * Binds the view_alarm_msg1 layout, rooted at a ViewAlarmMsg1, to a TextView, two ImageViews and a
 * SwipeRecyclerView. inflate creates the tree and passes it to bind. bind resolves callFrequency,
 * mainFlag, swipeRecyclerView and warnCircularInformFlag in that order. It either returns a full
 * binding or throws naming the first absent id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.ViewAlarmMsg1;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewAlarmMsg1Binding implements ViewBinding {
  @NonNull
  private final ViewAlarmMsg1 rootView;

  /**
   * Typed as TextView, so the view under callFrequency must be a TextView or a subclass. Otherwise
   * the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView callFrequency;

  @NonNull
  public final ImageView mainFlag;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final ImageView warnCircularInformFlag;

  private ViewAlarmMsg1Binding(@NonNull ViewAlarmMsg1 rootView, @NonNull TextView callFrequency,
      @NonNull ImageView mainFlag, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull ImageView warnCircularInformFlag) {
    this.rootView = rootView;
    this.callFrequency = callFrequency;
    this.mainFlag = mainFlag;
    this.swipeRecyclerView = swipeRecyclerView;
    this.warnCircularInformFlag = warnCircularInformFlag;
  }

  @Override
  @NonNull
  public ViewAlarmMsg1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmMsg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmMsg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag means parent only supplies layout parameters for the root. Attaching
    // happens through the explicit addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_alarm_msg1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmMsg1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.callFrequency;
      TextView callFrequency = rootView.findViewById(id);
      if (callFrequency == null) {
        break missingId;
      }

      id = R.id.mainFlag;
      ImageView mainFlag = rootView.findViewById(id);
      if (mainFlag == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.warnCircularInformFlag;
      ImageView warnCircularInformFlag = rootView.findViewById(id);
      if (warnCircularInformFlag == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so the missing-view error takes
      // priority over a wrong root type.
      return new ViewAlarmMsg1Binding((ViewAlarmMsg1) rootView, callFrequency, mainFlag,
          swipeRecyclerView, warnCircularInformFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
