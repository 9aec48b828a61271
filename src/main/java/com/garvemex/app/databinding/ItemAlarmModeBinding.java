/*
 * Binds the item_alarm_mode layout to a name TextView and a RecyclerView under a LinearLayout
 * root. Inflate builds the tree and hands it to bind, which finds name and then recyclerView by id
 * and throws a NullPointerException naming the first one missing; a returned binding holds both.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemAlarmModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemAlarmModeBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.item_alarm_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmModeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemAlarmModeBinding((LinearLayout) rootView, name, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
