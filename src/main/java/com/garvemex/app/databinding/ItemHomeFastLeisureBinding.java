/*
 * Exposes the two TextViews of the item_home_fast_leisure layout, deptName and plantDate, on a
 * LinearLayout root. inflate creates the tree and calls bind, and bind verifies both children
 * before it builds the binding.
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

public final class ItemHomeFastLeisureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView plantDate;

  private ItemHomeFastLeisureBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull TextView plantDate) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.plantDate = plantDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFastLeisureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFastLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent, because attaching is done separately below.
    // The parent still decides the layout params.
    View root = inflater.inflate(R.layout.item_home_fast_leisure, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFastLeisureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.deptName;
      // deptName is looked up first, so if neither view exists the error names deptName.
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.plantDate;
      TextView plantDate = rootView.findViewById(id);
      if (plantDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemHomeFastLeisureBinding((LinearLayout) rootView, deptName, plantDate);
    }
    // Builds the message from the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
