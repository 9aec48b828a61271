/*
 * Binds the fragment_carpool_storage_item layout to fourteen typed fields: three edit fields, a
 * card, two rows and eight text views. Both inflate paths produce a detached or parent-attached
 * root and pass it to bind. bind resolves every ID in turn and builds the binding only when all
 * fourteen are present. Otherwise it throws a NullPointerException that carries the resource name
 * of the first missing one, so a layout edit that drops or renames any of these IDs fails here
 * rather than later at a field access.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentCarpoolStorageItemBinding implements ViewBinding {
  /**
   * This root is the view bind was given. getRoot returns it unchanged, so it is the node a
   * fragment hands back as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText avgEggWeightBegin;

  @NonNull
  public final EditText avgEggWeightEnd;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final EditText eggCount;

  @NonNull
  public final TextView eggDate;

  @NonNull
  public final LinearLayout linerEggDate;

  @NonNull
  public final LinearLayout linerShortName;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time7;

  @NonNull
  public final TextView weekAge;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private FragmentCarpoolStorageItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText avgEggWeightBegin, @NonNull EditText avgEggWeightEnd,
      @NonNull CardView cardView1, @NonNull EditText eggCount, @NonNull TextView eggDate,
      @NonNull LinearLayout linerEggDate, @NonNull LinearLayout linerShortName,
      @NonNull TextView shortName, @NonNull TextView time, @NonNull TextView time1,
      @NonNull TextView time4, @NonNull TextView time5, @NonNull TextView time7,
      @NonNull TextView weekAge) {
    this.rootView = rootView;
    this.avgEggWeightBegin = avgEggWeightBegin;
    this.avgEggWeightEnd = avgEggWeightEnd;
    this.cardView1 = cardView1;
    this.eggCount = eggCount;
    this.eggDate = eggDate;
    this.linerEggDate = linerEggDate;
    this.linerShortName = linerShortName;
    this.shortName = shortName;
    this.time = time;
    this.time1 = time1;
    this.time4 = time4;
    this.time5 = time5;
    this.time7 = time7;
    this.weekAge = weekAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarpoolStorageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with a null parent and no attaching. The result is a
    // free-standing view tree the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarpoolStorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts to LinearLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_carpool_storage_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Adding the root to the parent
      // also makes the parent its owner.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarpoolStorageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id then still
    // holds the ID that failed.
    missingId: {
      // The lookup order only decides which ID the error reports when several are absent. It has
      // no effect on the fields of a successful binding.
      id = R.id.avgEggWeightBegin;
      // findViewById searches the root and its descendants. A view found under this ID but not an
      // EditText makes the assignment throw ClassCastException rather than being reported as
      // missing.
      EditText avgEggWeightBegin = rootView.findViewById(id);
      if (avgEggWeightBegin == null) {
        break missingId;
      }

      id = R.id.avgEggWeightEnd;
      EditText avgEggWeightEnd = rootView.findViewById(id);
      if (avgEggWeightEnd == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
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

      id = R.id.linerEggDate;
      LinearLayout linerEggDate = rootView.findViewById(id);
      if (linerEggDate == null) {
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

      id = R.id.time7;
      TextView time7 = rootView.findViewById(id);
      if (time7 == null) {
        break missingId;
      }

      id = R.id.weekAge;
      TextView weekAge = rootView.findViewById(id);
      if (weekAge == null) {
        break missingId;
      }

      // Every local here has passed its null check. The cast succeeds only if the inflated or
      // supplied root is a LinearLayout.
      return new FragmentCarpoolStorageItemBinding((LinearLayout) rootView, avgEggWeightBegin,
          avgEggWeightEnd, cardView1, eggCount, eggDate, linerEggDate, linerShortName, shortName,
          time, time1, time4, time5, time7, weekAge);
    }
    // Reached only through a break. The numeric id is turned into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
