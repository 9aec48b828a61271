/*
 * Binds the three required children of the fragment_sampling_list layout, whose root must be a
 * RelativeLayout. inflate builds the layout unattached, optionally adds it to the given parent,
 * and delegates to bind. bind checks cardView2, relativeLayout2 and table in that order and throws
 * a NullPointerException naming the first id that is missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentSamplingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView, so a view of another class under cardView2 makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SmartTableTool table;

  private FragmentSamplingListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView2, @NonNull RelativeLayout relativeLayout2,
      @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.relativeLayout2 = relativeLayout2;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamplingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamplingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sampling_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamplingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The cast ties this class to a RelativeLayout root, so a different root type fails here
      // even after all three lookups succeed.
      return new FragmentSamplingListBinding((RelativeLayout) rootView, cardView2, relativeLayout2,
          table);
    }
    // Example: if only table is absent, id was last set to R.id.table, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
