/*
 * Connects the activity_aj_brood_list layout to a SwipeRecyclerView and a SmartTableTool under a
 * LinearLayout root, via inflate, which always routes through bind, or via bind on an existing
 * view.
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

public final class ActivityAjBroodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final SmartTableTool table;

  private ActivityAjBroodListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAjBroodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjBroodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_aj_brood_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjBroodListBinding bind(@NonNull View rootView) {
    int id;
    // swipeRecyclerView is checked before table, so if both are absent the error names
    // swipeRecyclerView.
    missingId: {
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAjBroodListBinding((LinearLayout) rootView, swipeRecyclerView, table);
    }
    // id is whichever lookup returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
