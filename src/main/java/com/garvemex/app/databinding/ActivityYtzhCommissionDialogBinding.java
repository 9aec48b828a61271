/*
 * Holds typed references to the views of the activity_ytzh_commission_dialog layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind. bind looks up the six child views by ID
 * and hands them to the private constructor, so each instance has every field set. If a required
 * view is absent, binding stops with a NullPointerException that names the resource of the first
 * view it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ActivityYtzhCommissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout frameLayoutCommission;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xian;

  /**
   * Only bind calls this, and only after each argument has been found non-null, so the public
   * fields never hold null.
   */
  private ActivityYtzhCommissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affirm, @NonNull TextView cancel,
      @NonNull FrameLayout frameLayoutCommission, @NonNull LinearLayout lineAll,
      @NonNull TextView title, @NonNull TextView xian) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.frameLayoutCommission = frameLayoutCommission;
    this.lineAll = lineAll;
    this.title = title;
    this.xian = xian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYtzhCommissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a container's LayoutParams are not applied,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtzhCommissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout parameters and addView below does the attaching. Passing true with a null
    // parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ytzh_commission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtzhCommissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was missing. Lookups run in order and stop at the first null, so only one missing view is
    // reported at a time.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frameLayout_commission;
      FrameLayout frameLayoutCommission = rootView.findViewById(id);
      if (frameLayoutCommission == null) {
        break missingId;
      }

      id = R.id.line_all;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityYtzhCommissionDialogBinding((RelativeLayout) rootView, affirm, cancel,
          frameLayoutCommission, lineAll, title, xian);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable name of
    // the form package:id/affirm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
