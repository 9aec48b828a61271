/*
 * Builds a typed holder for the activity_weigh_anayse layout: a LinearLayout root with a CardView,
 * four RelativeLayout rows, a SmartTableTool and three TextViews. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which resolves all nine children before the private constructor runs, so a
 * returned binding never holds a null field. Every field is final and set once.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class ActivityWeighAnayseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout lineFarmName;

  @NonNull
  public final RelativeLayout lineState;

  @NonNull
  public final RelativeLayout lineType;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private ActivityWeighAnayseBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout lineFarmName, @NonNull RelativeLayout lineState,
      @NonNull RelativeLayout lineType, @NonNull RelativeLayout relative1,
      @NonNull SmartTableTool table, @NonNull TextView tvFarmName, @NonNull TextView tvState,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineFarmName = lineFarmName;
    this.lineState = lineState;
    this.lineType = lineType;
    this.relative1 = relative1;
    this.table = table;
    this.tvFarmName = tvFarmName;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeighAnayseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached tree whose root gets no parent-derived layout
    // params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeighAnayseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added manually
    // below, so parent must be non-null in that case or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weigh_anayse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeighAnayseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read which lookup
    // was running when the block was left.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line_farm_name;
      RelativeLayout lineFarmName = rootView.findViewById(id);
      if (lineFarmName == null) {
        break missingId;
      }

      id = R.id.line_state;
      RelativeLayout lineState = rootView.findViewById(id);
      if (lineState == null) {
        break missingId;
      }

      id = R.id.line_type;
      RelativeLayout lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityWeighAnayseBinding((LinearLayout) rootView, cardView, lineFarmName,
          lineState, lineType, relative1, table, tvFarmName, tvState, tvType);
    }
    // Reached only by a break: the id left from the last lookup, say R.id.table when the five
    // views before it were found, is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
