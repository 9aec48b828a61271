/*
 * Binds the fragment_weather_ito layout: a LinearLayout root with four required children. These
 * are the alarmContent text, the alarmContentcardView card, and two LinearLayouts with ids
 * linearNo2 and view. Both inflate overloads end in bind, which looks up the four ids in order and
 * only then builds the object, so no field is ever left null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentWeatherItoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmContent;

  @NonNull
  public final CardView alarmContentcardView;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final LinearLayout view;

  private FragmentWeatherItoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmContent, @NonNull CardView alarmContentcardView,
      @NonNull LinearLayout linearNo2, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.alarmContentcardView = alarmContentcardView;
    this.linearNo2 = linearNo2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherItoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherItoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather_ito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherItoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error report. If both alarmContent and linearNo2 are absent, id
    // still equals R.id.alarmContent after the break, so that name appears in the message.
    missingId: {
      id = R.id.alarmContent;
      TextView alarmContent = rootView.findViewById(id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.alarmContentcardView;
      CardView alarmContentcardView = rootView.findViewById(id);
      if (alarmContentcardView == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast is deferred until all four lookups succeed; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new FragmentWeatherItoBinding((LinearLayout) rootView, alarmContent,
          alarmContentcardView, linearNo2, view);
    }
    // Reached only through a break, at which point id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
