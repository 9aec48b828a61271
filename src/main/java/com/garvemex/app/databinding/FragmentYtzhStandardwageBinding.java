/*
 * Wraps the fragment_ytzh_standardwage layout, whose LinearLayout root holds one SmartTableTool
 * table. Both inflate methods inflate the layout and end in bind, which finds the table by ID and,
 * if it is absent, throws a NullPointerException that names the missing ID.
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

public final class FragmentYtzhStandardwageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTableTool table;

  private FragmentYtzhStandardwageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhStandardwageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhStandardwageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below; attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ytzh_standardwage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhStandardwageBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentYtzhStandardwageBinding((LinearLayout) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
