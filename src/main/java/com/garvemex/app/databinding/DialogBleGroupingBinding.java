/*
 * Binds the dialog_ble_grouping layout, a LinearLayout root with four required children, to final
 * fields. The inflate overloads inflate the layout and pass it to bind. bind looks up each child
 * in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogBleGroupingBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  /**
   * Bound as plain View, so any view class is accepted for this id and this lookup cannot fail
   * with a ClassCastException.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate LinearLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout upData;

  private DialogBleGroupingBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull View lineView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout upData) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.upData = upData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_ble_grouping, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleGroupingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id left at that lookup, so later views are never searched.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.upData;
      LinearLayout upData = rootView.findViewById(id);
      if (upData == null) {
        break missingId;
      }

      // Needs the passed view to be the LinearLayout root itself; a different root type throws
      // ClassCastException.
      return new DialogBleGroupingBinding((LinearLayout) rootView, affirm, lineView, recyclerView,
          upData);
    }
    // Yields a message such as one ending in package:id/recyclerView when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
