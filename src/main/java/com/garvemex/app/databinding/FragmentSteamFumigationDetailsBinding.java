/*
 * Binds the views of the fragment_steam_fumigation_details layout to final fields, so callers
 * reach its seventeen TextViews without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up every view by its resource ID and calls the private
 * constructor only when all of them are present, so each public field is non-null for the life of
 * the binding. A missing view stops binding with a NullPointerException that names that view's ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentSteamFumigationDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot. bind casts it to LinearLayout, so the layout
   * must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgEggWeight;

  @NonNull
  public final TextView createByName;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView eggDate;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView inCarCount;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  /**
   * Only bind calls this, and only after every lookup succeeded, so all arguments arrive non-null.
   */
  private FragmentSteamFumigationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgEggWeight, @NonNull TextView createByName, @NonNull TextView dayAge,
      @NonNull TextView eggCount, @NonNull TextView eggDate, @NonNull TextView farmName,
      @NonNull TextView inCarCount, @NonNull TextView inDate, @NonNull TextView shortName,
      @NonNull TextView time, @NonNull TextView time1, @NonNull TextView time10,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull TextView time5, @NonNull TextView time6) {
    this.rootView = rootView;
    this.avgEggWeight = avgEggWeight;
    this.createByName = createByName;
    this.dayAge = dayAge;
    this.eggCount = eggCount;
    this.eggDate = eggDate;
    this.farmName = farmName;
    this.inCarCount = inCarCount;
    this.inDate = inDate;
    this.shortName = shortName;
    this.time = time;
    this.time1 = time1;
    this.time10 = time10;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSteamFumigationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteamFumigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with attach false, so the inflater builds layout parameters that suit
    // parent's type. Attaching is done separately, so the view handed to bind is the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.fragment_steam_fumigation_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteamFumigationDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // Views are checked in field order, so time10 comes before time2. Only the first absent view
      // is reported, so fixing one can expose the next.
      id = R.id.avgEggWeight;
      TextView avgEggWeight = rootView.findViewById(id);
      if (avgEggWeight == null) {
        break missingId;
      }

      id = R.id.createByName;
      TextView createByName = rootView.findViewById(id);
      if (createByName == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.eggDate;
      TextView eggDate = rootView.findViewById(id);
      if (eggDate == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.inCarCount;
      TextView inCarCount = rootView.findViewById(id);
      if (inCarCount == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = rootView.findViewById(id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time10;
      TextView time10 = rootView.findViewById(id);
      if (time10 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      id = R.id.time6;
      TextView time6 = rootView.findViewById(id);
      if (time6 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new FragmentSteamFumigationDetailsBinding((LinearLayout) rootView, avgEggWeight,
          createByName, dayAge, eggCount, eggDate, farmName, inCarCount, inDate, shortName, time,
          time1, time10, time2, time3, time4, time5, time6);
    }
    // id still holds the ID that failed. For example, if only time3 is absent, ten checks pass,
    // the block is left with id = R.id.time3, and getResourceName gives a name of the form
    // package:id/time3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
