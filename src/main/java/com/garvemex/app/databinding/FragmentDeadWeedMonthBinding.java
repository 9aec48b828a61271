/*
 * Inflates fragment_dead_weed_month and resolves twenty required children into public final fields
 * around the LinearLayout root. The children include cards, images, text views, two layouts and a
 * SmartTableTool table. Control runs from inflate to bind to the private constructor. bind
 * verifies each ID in the order written and only then builds the object, so a caller either gets
 * every view or an exception naming the first absent ID. startMonth and endMonth are CardViews,
 * separate from the tvStartMonth and tvEndMonth TextViews.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentDeadWeedMonthBinding implements ViewBinding {
  /**
   * Concrete LinearLayout type lets getRoot return it directly; bind performs the cast once when
   * it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView30;

  @NonNull
  public final CardView cardViewBatch;

  @NonNull
  public final ImageView dayAge10Img;

  @NonNull
  public final TextView dayAge10Tv;

  @NonNull
  public final ImageView dayAge30Img;

  @NonNull
  public final TextView dayAge30Tv;

  /**
   * A CardView, distinct from the tvEndMonth TextView; both must exist under their own IDs.
   */
  @NonNull
  public final CardView endMonth;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final ImageView jt5;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeManufacturer;

  @NonNull
  public final RelativeLayout relativeStrainName;

  @NonNull
  public final CardView startMonth;

  /**
   * Declared type must match the widget behind R.id.table, or bind throws ClassCastException at
   * the lookup.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvEndMonth;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvStartMonth;

  @NonNull
  public final TextView tvStrainName;

  /**
   * Private, reached only from bind once all lookups have passed. Runs of same-typed parameters,
   * such as the four leading CardViews or the three TextViews at the end, mean a swapped argument
   * compiles silently.
   */
  private FragmentDeadWeedMonthBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView10, @NonNull CardView cardView30, @NonNull CardView cardViewBatch,
      @NonNull ImageView dayAge10Img, @NonNull TextView dayAge10Tv,
      @NonNull ImageView dayAge30Img, @NonNull TextView dayAge30Tv, @NonNull CardView endMonth,
      @NonNull ImageView jt4, @NonNull ImageView jt5, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeManufacturer, @NonNull RelativeLayout relativeStrainName,
      @NonNull CardView startMonth, @NonNull SmartTableTool table, @NonNull TextView tvEndMonth,
      @NonNull TextView tvManufacturer, @NonNull TextView tvStartMonth,
      @NonNull TextView tvStrainName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.cardView30 = cardView30;
    this.cardViewBatch = cardViewBatch;
    this.dayAge10Img = dayAge10Img;
    this.dayAge10Tv = dayAge10Tv;
    this.dayAge30Img = dayAge30Img;
    this.dayAge30Tv = dayAge30Tv;
    this.endMonth = endMonth;
    this.jt4 = jt4;
    this.jt5 = jt5;
    this.linear = linear;
    this.relativeManufacturer = relativeManufacturer;
    this.relativeStrainName = relativeStrainName;
    this.startMonth = startMonth;
    this.table = table;
    this.tvEndMonth = tvEndMonth;
    this.tvManufacturer = tvManufacturer;
    this.tvStartMonth = tvStartMonth;
    this.tvStrainName = tvStrainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeadWeedMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeadWeedMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout parameters; attaching is left to the explicit
    // addView under attachToParent, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_dead_weed_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied views pass the same ID checks.
    return bind(root);
  }

  @NonNull
  public static FragmentDeadWeedMonthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    // id is set before each lookup so a break leaves it pointing at the failed view. For example,
    // if every view up to dayAge30Tv resolves but endMonth does not, id is R.id.endMonth and the
    // later eleven lookups never run.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView30;
      CardView cardView30 = rootView.findViewById(id);
      if (cardView30 == null) {
        break missingId;
      }

      id = R.id.cardViewBatch;
      CardView cardViewBatch = rootView.findViewById(id);
      if (cardViewBatch == null) {
        break missingId;
      }

      id = R.id.dayAge10Img;
      ImageView dayAge10Img = rootView.findViewById(id);
      if (dayAge10Img == null) {
        break missingId;
      }

      id = R.id.dayAge10Tv;
      TextView dayAge10Tv = rootView.findViewById(id);
      if (dayAge10Tv == null) {
        break missingId;
      }

      id = R.id.dayAge30Img;
      ImageView dayAge30Img = rootView.findViewById(id);
      if (dayAge30Img == null) {
        break missingId;
      }

      id = R.id.dayAge30Tv;
      TextView dayAge30Tv = rootView.findViewById(id);
      if (dayAge30Tv == null) {
        break missingId;
      }

      id = R.id.endMonth;
      CardView endMonth = rootView.findViewById(id);
      if (endMonth == null) {
        break missingId;
      }

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
        break missingId;
      }

      id = R.id.jt5;
      ImageView jt5 = rootView.findViewById(id);
      if (jt5 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relativeManufacturer;
      RelativeLayout relativeManufacturer = rootView.findViewById(id);
      if (relativeManufacturer == null) {
        break missingId;
      }

      id = R.id.relativeStrainName;
      RelativeLayout relativeStrainName = rootView.findViewById(id);
      if (relativeStrainName == null) {
        break missingId;
      }

      id = R.id.startMonth;
      CardView startMonth = rootView.findViewById(id);
      if (startMonth == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvEndMonth;
      TextView tvEndMonth = rootView.findViewById(id);
      if (tvEndMonth == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = rootView.findViewById(id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvStartMonth;
      TextView tvStartMonth = rootView.findViewById(id);
      if (tvStartMonth == null) {
        break missingId;
      }

      id = R.id.tvStrainName;
      TextView tvStrainName = rootView.findViewById(id);
      if (tvStrainName == null) {
        break missingId;
      }

      // Succeeds only if the passed view itself is a LinearLayout; otherwise ClassCastException is
      // thrown despite all children being present.
      return new FragmentDeadWeedMonthBinding((LinearLayout) rootView, cardView, cardView10,
          cardView30, cardViewBatch, dayAge10Img, dayAge10Tv, dayAge30Img, dayAge30Tv, endMonth,
          jt4, jt5, linear, relativeManufacturer, relativeStrainName, startMonth, table, tvEndMonth,
          tvManufacturer, tvStartMonth, tvStrainName);
    }
    // Only a break reaches here. The name from getResourceName makes the exception text readable,
    // and the local missingId lives apart from the label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
