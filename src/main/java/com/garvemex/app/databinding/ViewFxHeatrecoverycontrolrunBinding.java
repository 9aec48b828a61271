/*
 * Binds view_fx_heatrecoverycontrolrun, a form whose root is a FxHeatRecoveryControlView. The root
 * holds nine EditTextBase inputs, an ImageView flag and a LinearLayout lineTimedRinseTime. inflate
 * creates the tree, and bind resolves each child by ID in a fixed order, stopping at the first
 * absent one and throwing a NullPointerException with that ID's resource name. The root is
 * reachable twice, through getRoot and through heatRecoveryControlView, and both refer to the same
 * object.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou.FxHeatRecoveryControlView;

public final class ViewFxHeatrecoverycontrolrunBinding implements ViewBinding {
  @NonNull
  private final FxHeatRecoveryControlView rootView;

  @NonNull
  public final EditTextBase durationTime;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final EditTextBase gustDelayTime;

  /**
   * Holds the same object as rootView: bind assigns the cast root here instead of looking up a
   * child by ID.
   */
  @NonNull
  public final FxHeatRecoveryControlView heatRecoveryControlView;

  @NonNull
  public final LinearLayout lineTimedRinseTime;

  @NonNull
  public final EditTextBase maxOut;

  @NonNull
  public final EditTextBase minOut;

  @NonNull
  public final EditTextBase safetyRate;

  @NonNull
  public final EditTextBase tarNp;

  @NonNull
  public final EditTextBase transition;

  @NonNull
  public final EditTextBase warnHigh;

  @NonNull
  public final EditTextBase warnLow;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has succeeded. The
   * constructor just stores the references.
   */
  private ViewFxHeatrecoverycontrolrunBinding(@NonNull FxHeatRecoveryControlView rootView,
      @NonNull EditTextBase durationTime, @NonNull ImageView flag,
      @NonNull EditTextBase gustDelayTime,
      @NonNull FxHeatRecoveryControlView heatRecoveryControlView,
      @NonNull LinearLayout lineTimedRinseTime, @NonNull EditTextBase maxOut,
      @NonNull EditTextBase minOut, @NonNull EditTextBase safetyRate, @NonNull EditTextBase tarNp,
      @NonNull EditTextBase transition, @NonNull EditTextBase warnHigh,
      @NonNull EditTextBase warnLow) {
    this.rootView = rootView;
    this.durationTime = durationTime;
    this.flag = flag;
    this.gustDelayTime = gustDelayTime;
    this.heatRecoveryControlView = heatRecoveryControlView;
    this.lineTimedRinseTime = lineTimedRinseTime;
    this.maxOut = maxOut;
    this.minOut = minOut;
    this.safetyRate = safetyRate;
    this.tarNp = tarNp;
    this.transition = transition;
    this.warnHigh = warnHigh;
    this.warnLow = warnLow;
  }

  @Override
  @NonNull
  public FxHeatRecoveryControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolrunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolrunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching is left to addView, so root
    // stays the inflated FxHeatRecoveryControlView that bind casts.
    View root = inflater.inflate(R.layout.view_fx_heatrecoverycontrolrun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFxHeatrecoverycontrolrunBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups run in the order below. If several children are missing, the reported ID is the
    // earliest one in that order; for example, a layout lacking both maxOut and warnLow reports
    // maxOut.
    missingId: {
      id = R.id.durationTime;
      EditTextBase durationTime = rootView.findViewById(id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.gustDelayTime;
      EditTextBase gustDelayTime = rootView.findViewById(id);
      if (gustDelayTime == null) {
        break missingId;
      }

      // Filled from the root itself, so this step has no lookup and cannot break out of the block.
      // It does throw ClassCastException if the layout's root is not a FxHeatRecoveryControlView.
      FxHeatRecoveryControlView heatRecoveryControlView = (FxHeatRecoveryControlView) rootView;

      id = R.id.lineTimedRinseTime;
      LinearLayout lineTimedRinseTime = rootView.findViewById(id);
      if (lineTimedRinseTime == null) {
        break missingId;
      }

      id = R.id.maxOut;
      EditTextBase maxOut = rootView.findViewById(id);
      if (maxOut == null) {
        break missingId;
      }

      id = R.id.minOut;
      EditTextBase minOut = rootView.findViewById(id);
      if (minOut == null) {
        break missingId;
      }

      id = R.id.safetyRate;
      EditTextBase safetyRate = rootView.findViewById(id);
      if (safetyRate == null) {
        break missingId;
      }

      id = R.id.tarNp;
      EditTextBase tarNp = rootView.findViewById(id);
      if (tarNp == null) {
        break missingId;
      }

      id = R.id.transition;
      EditTextBase transition = rootView.findViewById(id);
      if (transition == null) {
        break missingId;
      }

      id = R.id.warnHigh;
      EditTextBase warnHigh = rootView.findViewById(id);
      if (warnHigh == null) {
        break missingId;
      }

      id = R.id.warnLow;
      EditTextBase warnLow = rootView.findViewById(id);
      if (warnLow == null) {
        break missingId;
      }

      // This cast repeats the one made for heatRecoveryControlView on the same object, so it
      // cannot fail once that one has passed.
      return new ViewFxHeatrecoverycontrolrunBinding((FxHeatRecoveryControlView) rootView,
          durationTime, flag, gustDelayTime, heatRecoveryControlView, lineTimedRinseTime, maxOut,
          minOut, safetyRate, tarNp, transition, warnHigh, warnLow);
    }
    // getResourceName gives the full package, type and entry name of the last ID assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
