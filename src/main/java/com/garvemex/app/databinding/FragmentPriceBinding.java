/*
 * Ties the fragment_price layout to seven typed fields under a LinearLayout root, including an
 * EchartView and two SmartTableTool views from the app's own packages. inflate creates the tree
 * and hands its root to bind, which finds each child by id in alphabetical order of field name and
 * returns a binding or throws naming the first missing id.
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
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.view.EchartView;

public final class FragmentPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView difference;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  /**
   * table2 and tableNew share one type but have separate ids, and bind looks up table2 first
   * because the digit sorts before the letter.
   */
  @NonNull
  public final SmartTableTool table2;

  @NonNull
  public final SmartTableTool tableNew;

  @NonNull
  public final LinearLayout vewPriceFluctuate;

  private FragmentPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView difference,
      @NonNull EchartView echartView, @NonNull TextView max, @NonNull TextView min,
      @NonNull SmartTableTool table2, @NonNull SmartTableTool tableNew,
      @NonNull LinearLayout vewPriceFluctuate) {
    this.rootView = rootView;
    this.difference = difference;
    this.echartView = echartView;
    this.max = max;
    this.min = min;
    this.table2 = table2;
    this.tableNew = tableNew;
    this.vewPriceFluctuate = vewPriceFluctuate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, reaches bind; parent only supplies layout
    // parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.difference;
      TextView difference = rootView.findViewById(id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.echartView;
      // The result is cast to EchartView at assignment, so a different view class under this id
      // throws ClassCastException before the null check.
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.table2;
      SmartTableTool table2 = rootView.findViewById(id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.tableNew;
      SmartTableTool tableNew = rootView.findViewById(id);
      if (tableNew == null) {
        break missingId;
      }

      id = R.id.vewPriceFluctuate;
      LinearLayout vewPriceFluctuate = rootView.findViewById(id);
      if (vewPriceFluctuate == null) {
        break missingId;
      }

      return new FragmentPriceBinding((LinearLayout) rootView, difference, echartView, max, min,
          table2, tableNew, vewPriceFluctuate);
    }
    // Only reached through a break; a missing min view, for example, gives a message ending in a
    // name like package:id/min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
