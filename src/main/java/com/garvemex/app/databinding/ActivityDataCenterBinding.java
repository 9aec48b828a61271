/*
 * Binds the six views of the activity_data_center layout, rooted at a LinearLayout, to final
 * fields. inflate builds the tree and forwards its root to bind. bind looks up each id in turn and
 * throws a NullPointerException naming the first missing view; otherwise it constructs the
 * binding.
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

public final class ActivityDataCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final TextView lowerTv;

  /**
   * bind assigns the view found at R.id.table to this field, so the layout must declare
   * SmartTableTool or a subclass there, or the lookup throws ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView upperTv;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private ActivityDataCenterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView2,
      @NonNull TextView dateTv, @NonNull LinearLayout linearNo3, @NonNull TextView lowerTv,
      @NonNull SmartTableTool table, @NonNull TextView upperTv) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.dateTv = dateTv;
    this.linearNo3 = linearNo3;
    this.lowerTv = lowerTv;
    this.table = table;
    this.upperTv = upperTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching waits for the check below, so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the failed lookup for the error path after this block.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.linearNo3;
      LinearLayout linearNo3 = rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.lowerTv;
      TextView lowerTv = rootView.findViewById(id);
      if (lowerTv == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.upperTv;
      TextView upperTv = rootView.findViewById(id);
      if (upperTv == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivityDataCenterBinding((LinearLayout) rootView, cardView2, dateTv, linearNo3,
          lowerTv, table, upperTv);
    }
    // Example: if upperTv is absent, the first five lookups pass, id ends as R.id.upperTv, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
