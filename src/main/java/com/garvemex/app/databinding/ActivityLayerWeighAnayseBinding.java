/*
 * Binds the activity_layer_weigh_anayse layout, exposing a CardView, three RelativeLayouts, a
 * SmartTableTool table and two TextViews under a LinearLayout root. inflate builds the view tree
 * and calls bind. bind looks up the seven IDs in field order and either returns a complete wrapper
 * or throws a NullPointerException naming the first missing ID. No field is ever null in a
 * constructed instance.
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

/**
 * A view binding class for the layout file
 */
public final class ActivityLayerWeighAnayseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Field names are the camel-case forms of the layout IDs line_farm_name and line_state, whose
   * spelling appears in error messages.
   */
  @NonNull
  public final RelativeLayout lineFarmName;

  @NonNull
  public final RelativeLayout lineState;

  @NonNull
  public final RelativeLayout relative1;

  /**
   * Requires the view under R.id.table to be a SmartTableTool or a subclass; any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvState;

  private ActivityLayerWeighAnayseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout lineFarmName,
      @NonNull RelativeLayout lineState, @NonNull RelativeLayout relative1,
      @NonNull SmartTableTool table, @NonNull TextView tvFarmName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineFarmName = lineFarmName;
    this.lineState = lineState;
    this.relative1 = relative1;
    this.table = table;
    this.tvFarmName = tvFarmName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayerWeighAnayseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayerWeighAnayseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching waits for the explicit addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_layer_weigh_anayse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayerWeighAnayseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each assignment to id comes before its lookup so that, after a break, id names the failed
    // view.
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

      // For example, if only tv_farm_name is missing, the first five lookups succeed and the break
      // here leaves id set to R.id.tv_farm_name.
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

      // The cast of the root runs only after all seven lookups succeed.
      return new ActivityLayerWeighAnayseBinding((LinearLayout) rootView, cardView, lineFarmName,
          lineState, relative1, table, tvFarmName, tvState);
    }
    // Resolves the integer ID to its package:type/entry name so the message shows, for instance,
    // id/tv_state rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
