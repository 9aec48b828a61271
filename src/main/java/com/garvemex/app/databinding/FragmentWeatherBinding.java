/*
 * Binds the fragment_weather layout: a ViewWeather root with seven required children, exposed as
 * final fields. Callers inflate through either overload, which passes the new root to bind. bind
 * resolves the children by id and either returns a fully populated instance or throws, naming the
 * first id it could not find. viewWeather is the root itself, so getRoot and the viewWeather field
 * give the same view.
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
import com.garvemex.app.mvc.fragment.global.ViewWeather;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final ViewWeather rootView;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final ImageView pm25Imv;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView tqIcon;

  @NonNull
  public final ViewWeather viewWeather;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView winSpeed;

  private FragmentWeatherBinding(@NonNull ViewWeather rootView, @NonNull TextView humidity,
      @NonNull TextView pm25, @NonNull ImageView pm25Imv, @NonNull TextView temperature,
      @NonNull ImageView tqIcon, @NonNull ViewWeather viewWeather, @NonNull TextView weather,
      @NonNull TextView winSpeed) {
    this.rootView = rootView;
    this.humidity = humidity;
    this.pm25 = pm25;
    this.pm25Imv = pm25Imv;
    this.temperature = temperature;
    this.tqIcon = tqIcon;
    this.viewWeather = viewWeather;
    this.weather = weather;
    this.winSpeed = winSpeed;
  }

  @Override
  @NonNull
  public ViewWeather getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params suited to
    // that parent, while the inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // Attachment happens only after inflation and needs a non-null parent; with a null parent,
    // this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.humidity;
      TextView humidity = rootView.findViewById(id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = rootView.findViewById(id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.pm25Imv;
      ImageView pm25Imv = rootView.findViewById(id);
      if (pm25Imv == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      // The resource id is tq_icon while the field is tqIcon, so an exception message for this
      // view shows the underscore form.
      id = R.id.tq_icon;
      ImageView tqIcon = rootView.findViewById(id);
      if (tqIcon == null) {
        break missingId;
      }

      // This view is taken from the root by a cast, not by id, so it has no absent-view case. A
      // root of another type throws ClassCastException here.
      ViewWeather viewWeather = (ViewWeather) rootView;

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.winSpeed;
      TextView winSpeed = rootView.findViewById(id);
      if (winSpeed == null) {
        break missingId;
      }

      return new FragmentWeatherBinding((ViewWeather) rootView, humidity, pm25, pm25Imv, temperature,
          tqIcon, viewWeather, weather, winSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
