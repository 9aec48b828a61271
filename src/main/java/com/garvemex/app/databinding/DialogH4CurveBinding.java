/*
 * Binds the dialog_h4_curve layout, whose root is a LinearLayout, to four EditTextBase fields
 * named areaTempOffset1 to areaTempOffset4 and one nested LinearLayout, line1. inflate creates the
 * tree and hands it to bind. bind fetches the five children in numeric order and returns them in
 * one object, or throws as soon as one is missing.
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
import com.garvemex.app.global.base.EditTextBase;

public final class DialogH4CurveBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted dialogs in this package, this root is a LinearLayout, and
   * bind's cast depends on that.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four offset fields use the app's EditTextBase type. Each of the four ids must be declared
   * with that class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextBase areaTempOffset1;

  @NonNull
  public final EditTextBase areaTempOffset2;

  @NonNull
  public final EditTextBase areaTempOffset3;

  @NonNull
  public final EditTextBase areaTempOffset4;

  @NonNull
  public final LinearLayout line1;

  /**
   * Private; bind calls it only after all five lookups succeeded.
   */
  private DialogH4CurveBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase areaTempOffset1, @NonNull EditTextBase areaTempOffset2,
      @NonNull EditTextBase areaTempOffset3, @NonNull EditTextBase areaTempOffset4,
      @NonNull LinearLayout line1) {
    this.rootView = rootView;
    this.areaTempOffset1 = areaTempOffset1;
    this.areaTempOffset2 = areaTempOffset2;
    this.areaTempOffset3 = areaTempOffset3;
    this.areaTempOffset4 = areaTempOffset4;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH4CurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH4CurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_h4_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH4CurveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The offsets are searched 1 to 4, then line1. If areaTempOffset3 is missing, offsets 1 and 2
    // are found, id becomes R.id.areaTempOffset3, and offset 4 and line1 are not looked up.
    missingId: {
      id = R.id.areaTempOffset1;
      EditTextBase areaTempOffset1 = rootView.findViewById(id);
      if (areaTempOffset1 == null) {
        break missingId;
      }

      id = R.id.areaTempOffset2;
      EditTextBase areaTempOffset2 = rootView.findViewById(id);
      if (areaTempOffset2 == null) {
        break missingId;
      }

      id = R.id.areaTempOffset3;
      EditTextBase areaTempOffset3 = rootView.findViewById(id);
      if (areaTempOffset3 == null) {
        break missingId;
      }

      id = R.id.areaTempOffset4;
      EditTextBase areaTempOffset4 = rootView.findViewById(id);
      if (areaTempOffset4 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only with all five views found. A root that is not a LinearLayout fails this cast.
      return new DialogH4CurveBinding((LinearLayout) rootView, areaTempOffset1, areaTempOffset2,
          areaTempOffset3, areaTempOffset4, line1);
    }
    // id names the lookup that failed, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
