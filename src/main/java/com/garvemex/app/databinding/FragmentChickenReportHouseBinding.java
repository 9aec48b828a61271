/*
 * Holds typed references to the fragment_chicken_report_house layout: a SwipeRecyclerView and a
 * SmartTableTool table under a LinearLayout root. Both inflate overloads inflate the layout,
 * optionally attach it to a parent and pass it to bind. bind returns a binding only if both views
 * are found and otherwise throws, naming the missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ChickenReport 的数据统计
 */
public final class FragmentChickenReportHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final SmartTableTool table;

  private FragmentChickenReportHouseBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickenReportHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickenReportHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params still come from parent, then adds the view
    // by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chicken_report_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickenReportHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The two lookups run in order, so if both views are missing only swipeRecyclerView_head is
    // reported.
    missingId: {
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups have succeeded.
      return new FragmentChickenReportHouseBinding((LinearLayout) rootView, swipeRecyclerViewHead,
          table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
