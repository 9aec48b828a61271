/*
 * Holds typed references into the fragment_alarm_mode layout, whose root is an AlarmModeView
 * holding a card and a RecyclerView. Calls flow from either inflate overload into bind, which
 * resolves the children by id in a fixed order and fails fast if one is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmModeView;

public final class FragmentAlarmModeBinding implements ViewBinding {
  @NonNull
  private final AlarmModeView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAlarmModeBinding(@NonNull AlarmModeView rootView,
      @NonNull CardView cardView2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AlarmModeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm_mode, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmModeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Reached only once cardView2 has resolved; if recyclerView is missing, id now holds
      // R.id.recyclerView and the exception names that entry.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAlarmModeBinding((AlarmModeView) rootView, cardView2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
