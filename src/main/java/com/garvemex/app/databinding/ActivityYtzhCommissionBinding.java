/*
 * Wraps the activity_ytzh_commission layout, a LinearLayout root holding one FrameLayout, in a
 * binding object. Both inflate overloads end in bind, which returns the binding only when that
 * FrameLayout is present and otherwise throws.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ActivityYtzhCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCommission;

  private ActivityYtzhCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutCommission) {
    this.rootView = rootView;
    this.frameLayoutCommission = frameLayoutCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYtzhCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtzhCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, so parent
    // must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ytzh_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtzhCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_commission;
      FrameLayout frameLayoutCommission = rootView.findViewById(id);
      if (frameLayoutCommission == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityYtzhCommissionBinding((LinearLayout) rootView, frameLayoutCommission);
    }
    // With frameLayout_commission as the only lookup, this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
