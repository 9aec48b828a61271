/*
 * Inflates fragment_dead_weed and resolves its children into public final fields next to the
 * LinearLayout root: cards, images, text views, layouts, an EchartView chart and a SmartTableTool
 * table. Data moves one way. inflate builds the view tree, bind checks that every expected ID is
 * present, and the private constructor stores what bind found. Each binding holds only views from
 * the tree it was bound to. When any ID is absent, bind stops at the first one and throws instead
 * of returning a partial binding.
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
import com.garvemex.app.mvc.view.EchartView;

public final class FragmentDeadWeedBinding implements ViewBinding {
  /**
   * Typed as the concrete LinearLayout so getRoot can return that type; bind casts the view it is
   * given to match.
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
  public final CardView cardViewYear;

  @NonNull
  public final ImageView dayAge10Img;

  @NonNull
  public final TextView dayAge10Tv;

  @NonNull
  public final ImageView dayAge30Img;

  @NonNull
  public final TextView dayAge30Tv;

  /**
   * Custom chart view, found by ID like the plain widgets; bind refuses the layout if it is
   * missing.
   */
  @NonNull
  public final EchartView echartView;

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

  /**
   * The view under R.id.table must really be a SmartTableTool, or the assignment in bind throws
   * ClassCastException before the null check runs.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvStrainName;

  @NonNull
  public final TextView year;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Five CardViews and
   * several ImageViews and TextViews sit side by side here, so swapped arguments at the call still
   * compile but wire fields to the wrong views.
   */
  private FragmentDeadWeedBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView10, @NonNull CardView cardView30, @NonNull CardView cardViewBatch,
      @NonNull CardView cardViewYear, @NonNull ImageView dayAge10Img, @NonNull TextView dayAge10Tv,
      @NonNull ImageView dayAge30Img, @NonNull TextView dayAge30Tv,
      @NonNull EchartView echartView, @NonNull ImageView jt4, @NonNull ImageView jt5,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeManufacturer,
      @NonNull RelativeLayout relativeStrainName, @NonNull SmartTableTool table,
      @NonNull TextView tvManufacturer, @NonNull TextView tvStrainName, @NonNull TextView year) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.cardView30 = cardView30;
    this.cardViewBatch = cardViewBatch;
    this.cardViewYear = cardViewYear;
    this.dayAge10Img = dayAge10Img;
    this.dayAge10Tv = dayAge10Tv;
    this.dayAge30Img = dayAge30Img;
    this.dayAge30Tv = dayAge30Tv;
    this.echartView = echartView;
    this.jt4 = jt4;
    this.jt5 = jt5;
    this.linear = linear;
    this.relativeManufacturer = relativeManufacturer;
    this.relativeStrainName = relativeStrainName;
    this.table = table;
    this.tvManufacturer = tvManufacturer;
    this.tvStrainName = tvStrainName;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeadWeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeadWeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent, when given, only shapes layout parameters,
    // and the add below follows attachToParent.
    View root = inflater.inflate(R.layout.fragment_dead_weed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same ID checks as an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static FragmentDeadWeedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    // Each step writes id before the lookup, so a break leaves id naming the failed view. For
    // example, if cardView, cardView10 and cardView30 are found but cardViewBatch is not, id is
    // R.id.cardViewBatch and no later lookup runs.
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

      id = R.id.cardViewYear;
      CardView cardViewYear = rootView.findViewById(id);
      if (cardViewYear == null) {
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

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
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

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = rootView.findViewById(id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvStrainName;
      TextView tvStrainName = rootView.findViewById(id);
      if (tvStrainName == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentDeadWeedBinding((LinearLayout) rootView, cardView, cardView10, cardView30,
          cardViewBatch, cardViewYear, dayAge10Img, dayAge10Tv, dayAge30Img, dayAge30Tv, echartView,
          jt4, jt5, linear, relativeManufacturer, relativeStrainName, table, tvManufacturer,
          tvStrainName, year);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. The local missingId does not clash with the label,
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
