/*
 * Binds the dialog_ble_group_analysis layout, whose RelativeLayout root holds a SwipeRecyclerView
 * and a SmartTableTool, to final fields. The root itself is exposed twice, as rootView and as
 * relativeLayoutBg12. bind takes the root directly and looks up only the two children, throwing a
 * NullPointerException naming the first one not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogBleGroupAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so it is never looked up by id and can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBg12;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  private DialogBleGroupAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutBg12,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.relativeLayoutBg12 = relativeLayoutBg12;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleGroupAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleGroupAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only shapes layout parameters, and attaching is done
    // with addView below.
    View root = inflater.inflate(R.layout.dialog_ble_group_analysis, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleGroupAnalysisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is used directly instead of a lookup, so this step cannot fail on a missing id,
      // though the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeLayoutBg12 = (RelativeLayout) rootView;

      id = R.id.swipeRecyclerViewHead;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.table;
      // The view with this id in the layout must be a SmartTableTool or a subclass, or the
      // implicit cast throws ClassCastException.
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new DialogBleGroupAnalysisBinding((RelativeLayout) rootView, relativeLayoutBg12,
          swipeRecyclerViewHead, table);
    }
    // Only the two ids above can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
