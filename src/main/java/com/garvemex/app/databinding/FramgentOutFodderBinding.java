/*
 * Holds typed references to the views of the framgent_out_fodder layout: a TextView named add and
 * a SmartTableTool table under a LinearLayout root. Both inflate methods inflate the layout and
 * end in bind, which finds the two children by ID. If either is absent, bind throws a
 * NullPointerException naming that ID, so a returned binding always has both fields non-null.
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

public final class FramgentOutFodderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final SmartTableTool table;

  /**
   * Private, so instances are made only by bind after both views are found.
   */
  private FramgentOutFodderBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.add = add;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentOutFodderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentOutFodderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the branch below; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.framgent_out_fodder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentOutFodderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    // add is looked up before table, so if both are missing the message names R.id.add.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FramgentOutFodderBinding((LinearLayout) rootView, add, table);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
