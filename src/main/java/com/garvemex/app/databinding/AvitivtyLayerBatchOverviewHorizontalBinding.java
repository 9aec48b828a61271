/*
 * Binds the avitivty_layer_batch_overview_horizontal layout, which has a LinearLayout root, to two
 * fields: the CardView cardView10 and the SmartTableTool table. Both inflate overloads inflate the
 * layout and call bind. bind looks up cardView10, then table, and builds the binding only if both
 * are found. Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class AvitivtyLayerBatchOverviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final SmartTableTool table;

  private AvitivtyLayerBatchOverviewHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView10, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvitivtyLayerBatchOverviewHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: root layout attributes that need a container are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvitivtyLayerBatchOverviewHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.avitivty_layer_batch_overview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvitivtyLayerBatchOverviewHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the ID of the view that was null to the
    // message below.
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AvitivtyLayerBatchOverviewHorizontalBinding((LinearLayout) rootView, cardView10,
          table);
    }
    // Resolves the ID to a name of the form package:id/cardView10 and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
