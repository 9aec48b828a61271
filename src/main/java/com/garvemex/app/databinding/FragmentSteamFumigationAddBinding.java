/*
 * Gives typed access to the eighteen required views of the fragment_steam_fumigation_add layout:
 * three EditText inputs, three LinearLayout containers and twelve TextView fields. inflate builds
 * the view tree and passes it to bind. bind resolves every view by ID in a fixed order and returns
 * a binding only when all eighteen exist, throwing on the first that does not. The binding holds
 * final references and no other state, so it stays tied to the one tree it was built from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentSteamFumigationAddBinding implements ViewBinding {
  /**
   * Kept private; callers get it from getRoot, and it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText rather than TextView, so bind's assignment throws ClassCastException if the
   * view found under this ID is not an EditText.
   */
  @NonNull
  public final EditText avgEggWeightBegin;

  @NonNull
  public final EditText avgEggWeightEnd;

  @NonNull
  public final EditText eggCount;

  @NonNull
  public final TextView eggDate;

  @NonNull
  public final TextView inCarCount;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final LinearLayout linerEggDate;

  @NonNull
  public final LinearLayout linerInDate;

  @NonNull
  public final LinearLayout linerShortName;

  @NonNull
  public final TextView shortName;

  /**
   * time through time6 are seven separate TextView fields, each bound to its own ID; bind checks
   * time first and then time1 through time6 in numeric order.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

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

  @NonNull
  public final TextView weekAge;

  /**
   * Private, so bind is the only way to build a binding, which ensures all eighteen arguments are
   * non-null.
   */
  private FragmentSteamFumigationAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText avgEggWeightBegin, @NonNull EditText avgEggWeightEnd,
      @NonNull EditText eggCount, @NonNull TextView eggDate, @NonNull TextView inCarCount,
      @NonNull TextView inDate, @NonNull LinearLayout linerEggDate,
      @NonNull LinearLayout linerInDate, @NonNull LinearLayout linerShortName,
      @NonNull TextView shortName, @NonNull TextView time, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull TextView time5, @NonNull TextView time6, @NonNull TextView weekAge) {
    this.rootView = rootView;
    this.avgEggWeightBegin = avgEggWeightBegin;
    this.avgEggWeightEnd = avgEggWeightEnd;
    this.eggCount = eggCount;
    this.eggDate = eggDate;
    this.inCarCount = inCarCount;
    this.inDate = inDate;
    this.linerEggDate = linerEggDate;
    this.linerInDate = linerInDate;
    this.linerShortName = linerShortName;
    this.shortName = shortName;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.weekAge = weekAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteamFumigationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteamFumigationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters; attaching is done by addView
    // below, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_steam_fumigation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteamFumigationAddBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      // The first failed lookup ends the block: if avgEggWeightBegin and weekAge were both
      // missing, only avgEggWeightBegin is reported.
      id = R.id.avgEggWeightBegin;
      EditText avgEggWeightBegin = rootView.findViewById(id);
      if (avgEggWeightBegin == null) {
        break missingId;
      }

      id = R.id.avgEggWeightEnd;
      EditText avgEggWeightEnd = rootView.findViewById(id);
      if (avgEggWeightEnd == null) {
        break missingId;
      }

      id = R.id.eggCount;
      EditText eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.eggDate;
      TextView eggDate = rootView.findViewById(id);
      if (eggDate == null) {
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

      id = R.id.linerEggDate;
      LinearLayout linerEggDate = rootView.findViewById(id);
      if (linerEggDate == null) {
        break missingId;
      }

      id = R.id.linerInDate;
      LinearLayout linerInDate = rootView.findViewById(id);
      if (linerInDate == null) {
        break missingId;
      }

      id = R.id.linerShortName;
      LinearLayout linerShortName = rootView.findViewById(id);
      if (linerShortName == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so after a break it names the view that was not
      // found; here a missing time leaves id as R.id.time.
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

      // weekAge is the last check; passing it means all eighteen lookups succeeded and the
      // constructor call below can run.
      id = R.id.weekAge;
      TextView weekAge = rootView.findViewById(id);
      if (weekAge == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; with any other root this throws
      // ClassCastException even though every child was found.
      return new FragmentSteamFumigationAddBinding((LinearLayout) rootView, avgEggWeightBegin,
          avgEggWeightEnd, eggCount, eggDate, inCarCount, inDate, linerEggDate, linerInDate,
          linerShortName, shortName, time, time1, time2, time3, time4, time5, time6, weekAge);
    }
    // The message takes the form "package:id/entry", for example "com.garvemex.app:id/weekAge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
