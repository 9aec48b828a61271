/*
 * Binds the view_alarm_msg2 layout, rooted at a ViewAlarmMsg2, to an EditText, two ImageViews and
 * a SwipeRecyclerView. inflate builds the tree and hands it to bind. bind resolves callFrequency,
 * mainFlag, swipeRecyclerView and warnCircularInformFlag in that order. It either returns the
 * binding or throws naming the first id it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.ViewAlarmMsg2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewAlarmMsg2Binding implements ViewBinding {
  @NonNull
  private final ViewAlarmMsg2 rootView;

  /**
   * Unlike the matching field in the msg1 binding, callFrequency is an EditText, so the view under
   * that id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText callFrequency;

  @NonNull
  public final ImageView mainFlag;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final ImageView warnCircularInformFlag;

  private ViewAlarmMsg2Binding(@NonNull ViewAlarmMsg2 rootView, @NonNull EditText callFrequency,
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
  public ViewAlarmMsg2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only provides layout parameters. When
    // attachToParent is true, parent.addView adds the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_alarm_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmMsg2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.callFrequency;
      EditText callFrequency = rootView.findViewById(id);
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

      // The cast to ViewAlarmMsg2 runs after all four lookups succeed, so a missing child is
      // always reported before any root type mismatch.
      return new ViewAlarmMsg2Binding((ViewAlarmMsg2) rootView, callFrequency, mainFlag,
          swipeRecyclerView, warnCircularInformFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
