/*
 * Ties the view_alarm_category2 layout, whose root is an AlarmCategory2View, to a binding holding
 * that root and one SwipeRecyclerView. inflate creates the tree and passes it to bind. bind
 * resolves the swipeRecyclerView id and either returns the binding or throws with the id's
 * resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmCategory2View;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewAlarmCategory2Binding implements ViewBinding {
  @NonNull
  private final AlarmCategory2View rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private ViewAlarmCategory2Binding(@NonNull AlarmCategory2View rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public AlarmCategory2View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent here only shapes the root's layout
    // parameters. If attachToParent is true, addView is called on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_alarm_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmCategory2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The cast to AlarmCategory2View happens after the child is found, so a root of another
      // class surfaces as ClassCastException only when the lookup has already succeeded.
      return new ViewAlarmCategory2Binding((AlarmCategory2View) rootView, swipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
