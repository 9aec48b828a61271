/*
 * Wraps the fragment_gps_alarm_detailsid layout as a ViewBinding with typed references to its
 * RelativeLayout root, one CardView and four TextViews. Both inflate overloads end in bind, which
 * looks up each child by id and builds the object only once every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. Callers fill the views through the public fields
 * and attach the tree through getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentGpsAlarmDetailsidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private FragmentGpsAlarmDetailsidBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView deviceCode, @NonNull TextView location,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deviceCode = deviceCode;
    this.location = location;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsAlarmDetailsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsAlarmDetailsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here and the parent only supplies layout params, so
    // passing attachToParent as true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_gps_alarm_detailsid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsAlarmDetailsidBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if location is absent, id equals R.id.location at the break, and
    // time and title are never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.deviceCode;
      TextView deviceCode = rootView.findViewById(id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentGpsAlarmDetailsidBinding((RelativeLayout) rootView, cardView, deviceCode,
          location, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
