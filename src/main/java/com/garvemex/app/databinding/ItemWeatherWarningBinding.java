/*
 * Binds the item_weather_warning layout: two TextViews, an ImageView and a LinearLayout named
 * lineBg under a LinearLayout root. Unlike bindings that alias lineBg to the root, bind looks
 * lineBg up by ID, so it is required like the rest. inflate inflates and defers to bind, which
 * returns only when all four views are found.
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

public final class ItemWeatherWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmContent;

  /**
   * Resolved with findViewById(R.id.lineBg), not taken from the root cast, so the layout must
   * contain a view with that ID.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView weatherImg;

  private ItemWeatherWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmContent, @NonNull LinearLayout lineBg, @NonNull TextView name,
      @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.lineBg = lineBg;
    this.name = name;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself. The parent is used only
    // for layout params until the explicit addView.
    View root = inflater.inflate(R.layout.item_weather_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherWarningBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run as alarmContent, lineBg, name, weatherImg. The first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.alarmContent;
      TextView alarmContent = rootView.findViewById(id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.lineBg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      // The root is cast for the rootView field, so the top element must be a LinearLayout or this
      // throws ClassCastException.
      return new ItemWeatherWarningBinding((LinearLayout) rootView, alarmContent, lineBg, name,
          weatherImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
