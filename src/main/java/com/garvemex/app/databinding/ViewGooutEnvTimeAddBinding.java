/*
 * Binds view_goout_env_time_add, a LinearLayout form with four EditText inputs (damper, humi,
 * remark, temp) and five TextViews (checkTime, time2, time20, time61, time62). inflate produces
 * the tree, and bind resolves every child by ID. The binding is produced only when all of them are
 * present; otherwise bind throws a NullPointerException naming the first ID it failed on.
 * linearNo1 is the root under a second name rather than a separate child view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewGooutEnvTimeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final EditText damper;

  @NonNull
  public final EditText humi;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root here.
   */
  @NonNull
  public final LinearLayout linearNo1;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText temp;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time20;

  @NonNull
  public final TextView time61;

  @NonNull
  public final TextView time62;

  /**
   * Private, so a binding exists only through bind, after every child has been found.
   */
  private ViewGooutEnvTimeAddBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTime,
      @NonNull EditText damper, @NonNull EditText humi, @NonNull LinearLayout linearNo1,
      @NonNull EditText remark, @NonNull EditText temp, @NonNull TextView time2,
      @NonNull TextView time20, @NonNull TextView time61, @NonNull TextView time62) {
    this.rootView = rootView;
    this.checkTime = checkTime;
    this.damper = damper;
    this.humi = humi;
    this.linearNo1 = linearNo1;
    this.remark = remark;
    this.temp = temp;
    this.time2 = time2;
    this.time20 = time20;
    this.time61 = time61;
    this.time62 = time62;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGooutEnvTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGooutEnvTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The later addView does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goout_env_time_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGooutEnvTimeAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Children are checked in the order below. For example, if both time20 and time62 are absent,
    // time20 is reported because its lookup comes first.
    missingId: {
      id = R.id.checkTime;
      TextView checkTime = rootView.findViewById(id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.damper;
      EditText damper = rootView.findViewById(id);
      if (damper == null) {
        break missingId;
      }

      id = R.id.humi;
      EditText humi = rootView.findViewById(id);
      if (humi == null) {
        break missingId;
      }

      // No lookup is needed here, since the root itself fills this field. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearNo1 = (LinearLayout) rootView;

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.temp;
      EditText temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time20;
      TextView time20 = rootView.findViewById(id);
      if (time20 == null) {
        break missingId;
      }

      id = R.id.time61;
      TextView time61 = rootView.findViewById(id);
      if (time61 == null) {
        break missingId;
      }

      id = R.id.time62;
      TextView time62 = rootView.findViewById(id);
      if (time62 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearNo1, so getRoot() and
      // linearNo1 return the same view.
      return new ViewGooutEnvTimeAddBinding((LinearLayout) rootView, checkTime, damper, humi,
          linearNo1, remark, temp, time2, time20, time61, time62);
    }
    // Only reached through a break, when id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
