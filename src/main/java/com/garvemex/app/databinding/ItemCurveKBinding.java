/*
 * Connects the item_curve_k layout to its root LinearLayout and two EditTextBase fields. inflate
 * builds the tree and delegates to bind, which looks up ed_ed_age and then ed_mb_wd. bind returns
 * an instance when both are present and otherwise throws naming the first missing id.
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

public final class ItemCurveKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase edEdAge;

  @NonNull
  public final EditTextBase edMbWd;

  private ItemCurveKBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase edEdAge,
      @NonNull EditTextBase edMbWd) {
    this.rootView = rootView;
    this.edEdAge = edEdAge;
    this.edMbWd = edMbWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the item root, which bind needs;
    // attaching, when requested, happens only in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_curve_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveKBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With ed_ed_age present but ed_mb_wd missing, the second check breaks out, id equals
    // R.id.ed_mb_wd, and that name appears in the exception.
    missingId: {
      id = R.id.ed_ed_age;
      EditTextBase edEdAge = rootView.findViewById(id);
      if (edEdAge == null) {
        break missingId;
      }

      id = R.id.ed_mb_wd;
      EditTextBase edMbWd = rootView.findViewById(id);
      if (edMbWd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so it has no id check.
      return new ItemCurveKBinding((LinearLayout) rootView, edEdAge, edMbWd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
