/*
 * Inflates fragment_dead_weed_house and keeps eight required children as final fields beside the
 * LinearLayout root: text views, a card, an inner LinearLayout and a SmartTableTool table. inflate
 * always finishes in bind. bind checks the IDs in a fixed order and either builds the binding or
 * throws NullPointerException naming the first absent one.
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
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentDeadWeedHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumDeadWeed;

  @NonNull
  public final TextView accumDeadWeedRate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView yearAndMonth;

  /**
   * Reachable only from bind. Five of the parameters are TextViews, so reordering arguments at the
   * call compiles yet attaches fields to the wrong views.
   */
  private FragmentDeadWeedHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumDeadWeed, @NonNull TextView accumDeadWeedRate,
      @NonNull CardView cardView, @NonNull TextView dayAge, @NonNull LinearLayout line1,
      @NonNull TextView strainName, @NonNull SmartTableTool table,
      @NonNull TextView yearAndMonth) {
    this.rootView = rootView;
    this.accumDeadWeed = accumDeadWeed;
    this.accumDeadWeedRate = accumDeadWeedRate;
    this.cardView = cardView;
    this.dayAge = dayAge;
    this.line1 = line1;
    this.strainName = strainName;
    this.table = table;
    this.yearAndMonth = yearAndMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeadWeedHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no container, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeadWeedHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attachToParent alone decides whether addView
    // runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dead_weed_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeadWeedHouseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    // For example, if accumDeadWeed, accumDeadWeedRate and cardView resolve but dayAge does not,
    // id stays R.id.dayAge and the remaining four lookups are skipped.
    missingId: {
      id = R.id.accumDeadWeed;
      TextView accumDeadWeed = rootView.findViewById(id);
      if (accumDeadWeed == null) {
        break missingId;
      }

      id = R.id.accumDeadWeedRate;
      TextView accumDeadWeedRate = rootView.findViewById(id);
      if (accumDeadWeedRate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.table;
      // A view under this ID that is not a SmartTableTool fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.yearAndMonth;
      TextView yearAndMonth = rootView.findViewById(id);
      if (yearAndMonth == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, independent of the child
      // checks.
      return new FragmentDeadWeedHouseBinding((LinearLayout) rootView, accumDeadWeed,
          accumDeadWeedRate, cardView, dayAge, line1, strainName, table, yearAndMonth);
    }
    // Only reached by a break; the resource name makes the message show the readable ID rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
