/*
 * Wraps a view inflated from R.layout.view_sap_exp, whose root must be an SAPExpView, and exposes
 * its three TextView children as final fields. Callers either use inflate, which builds the
 * hierarchy and hands it to bind, or call bind directly on a view that already exists. bind looks
 * each child up once, so later code reads the fields without calling findViewById again.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.chickbreeder.SAPExpView;

public final class ViewSapExpBinding implements ViewBinding {
  @NonNull
  private final SAPExpView rootView;

  @NonNull
  public final TextView foodUsed;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView waterUsed;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewSapExpBinding(@NonNull SAPExpView rootView, @NonNull TextView foodUsed,
      @NonNull TextView modeName, @NonNull TextView waterUsed) {
    this.rootView = rootView;
    this.foodUsed = foodUsed;
    this.modeName = modeName;
    this.waterUsed = waterUsed;
  }

  @Override
  @NonNull
  public SAPExpView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSapExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSapExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout params while the
    // view stays detached. The view is added below only on request, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_sap_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSapExpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.foodUsed;
      TextView foodUsed = rootView.findViewById(id);
      if (foodUsed == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.waterUsed;
      TextView waterUsed = rootView.findViewById(id);
      if (waterUsed == null) {
        break missingId;
      }

      return new ViewSapExpBinding((SAPExpView) rootView, foodUsed, modeName, waterUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
