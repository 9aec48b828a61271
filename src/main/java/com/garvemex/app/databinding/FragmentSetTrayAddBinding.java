/*
 * Holds direct references to the views of the fragment_set_tray_add layout under a LinearLayout
 * root: four editable count fields, several text labels with their containers, two cards and seven
 * time labels. inflate builds the layout and passes its root to bind. bind looks up all nineteen
 * child views by id and either returns a binding holding every one of them or throws, naming the
 * first view that was absent, so callers never see a partly filled instance.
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

public final class FragmentSetTrayAddBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts whatever view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * brokenEggCount, clearEggCount, deadEggCount and rottenEggCount are the only EditText fields,
   * so these four take typed input. Reading a number from them means parsing getText, which may be
   * empty.
   */
  @NonNull
  public final EditText brokenEggCount;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText clearEggCount;

  @NonNull
  public final EditText deadEggCount;

  /**
   * eggCount and qualifiedEggCount are plain TextViews, not EditTexts like the four entered
   * counts.
   */
  @NonNull
  public final TextView eggCount;

  @NonNull
  public final LinearLayout linearLayoutPlateDate;

  @NonNull
  public final LinearLayout linearShortName;

  @NonNull
  public final TextView plateDate;

  @NonNull
  public final TextView qualifiedEggCount;

  @NonNull
  public final EditText rottenEggCount;

  @NonNull
  public final TextView shortName;

  /**
   * Seven time labels with ids time1 to time3 and time5 to time8. bind requires each of them just
   * like the other views.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView time6;

  @NonNull
  public final TextView time7;

  @NonNull
  public final TextView time8;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is already
   * non-null and the constructor just stores it.
   */
  private FragmentSetTrayAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText brokenEggCount, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull EditText clearEggCount, @NonNull EditText deadEggCount, @NonNull TextView eggCount,
      @NonNull LinearLayout linearLayoutPlateDate, @NonNull LinearLayout linearShortName,
      @NonNull TextView plateDate, @NonNull TextView qualifiedEggCount,
      @NonNull EditText rottenEggCount, @NonNull TextView shortName, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time5,
      @NonNull TextView time6, @NonNull TextView time7, @NonNull TextView time8) {
    this.rootView = rootView;
    this.brokenEggCount = brokenEggCount;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.clearEggCount = clearEggCount;
    this.deadEggCount = deadEggCount;
    this.eggCount = eggCount;
    this.linearLayoutPlateDate = linearLayoutPlateDate;
    this.linearShortName = linearShortName;
    this.plateDate = plateDate;
    this.qualifiedEggCount = qualifiedEggCount;
    this.rottenEggCount = rottenEggCount;
    this.shortName = shortName;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.time8 = time8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTrayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTrayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView below attaches when asked, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_set_tray_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTrayAddBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the block is left by break it holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups follow field order. If both brokenEggCount and time8 are absent, the exception
      // names brokenEggCount.
      id = R.id.brokenEggCount;
      // findViewById is generic, so the cast to EditText happens on assignment. A view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      EditText brokenEggCount = rootView.findViewById(id);
      if (brokenEggCount == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.clearEggCount;
      EditText clearEggCount = rootView.findViewById(id);
      if (clearEggCount == null) {
        break missingId;
      }

      id = R.id.deadEggCount;
      EditText deadEggCount = rootView.findViewById(id);
      if (deadEggCount == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlateDate;
      LinearLayout linearLayoutPlateDate = rootView.findViewById(id);
      if (linearLayoutPlateDate == null) {
        break missingId;
      }

      id = R.id.linearShortName;
      LinearLayout linearShortName = rootView.findViewById(id);
      if (linearShortName == null) {
        break missingId;
      }

      id = R.id.plateDate;
      TextView plateDate = rootView.findViewById(id);
      if (plateDate == null) {
        break missingId;
      }

      id = R.id.qualifiedEggCount;
      TextView qualifiedEggCount = rootView.findViewById(id);
      if (qualifiedEggCount == null) {
        break missingId;
      }

      id = R.id.rottenEggCount;
      EditText rottenEggCount = rootView.findViewById(id);
      if (rottenEggCount == null) {
        break missingId;
      }

      id = R.id.shortName;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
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

      id = R.id.time7;
      TextView time7 = rootView.findViewById(id);
      if (time7 == null) {
        break missingId;
      }

      id = R.id.time8;
      TextView time8 = rootView.findViewById(id);
      if (time8 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new FragmentSetTrayAddBinding((LinearLayout) rootView, brokenEggCount, cardView1,
          cardView2, clearEggCount, deadEggCount, eggCount, linearLayoutPlateDate, linearShortName,
          plateDate, qualifiedEggCount, rottenEggCount, shortName, time1, time2, time3, time5,
          time6, time7, time8);
    }
    // Resolves the failing id to its package:type/entry name for the exception message, for
    // example one ending in id/time8 when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
