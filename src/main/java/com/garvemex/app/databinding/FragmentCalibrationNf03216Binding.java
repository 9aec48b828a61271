/*
 * Binds seven named child views of the fragment_calibration_nf03216 layout to public final fields
 * under a LinearLayout root; three of those fields are typed as EditTextBase. inflate builds the
 * tree and forwards its root to bind, which looks up each ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. An instance exists only when every
 * lookup has succeeded.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentCalibrationNf03216Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as TextView, so the view under cardViewSave may be any TextView subclass; any other
   * class there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView cardViewSave;

  @NonNull
  public final EditTextBase cleanTime;

  @NonNull
  public final EditTextBase eachArchWaterVal;

  @NonNull
  public final ImageView hydratingFlag;

  @NonNull
  public final LinearLayout llFeedDelay;

  @NonNull
  public final EditTextBase waterInterval;

  private FragmentCalibrationNf03216Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView cardViewSave,
      @NonNull EditTextBase cleanTime, @NonNull EditTextBase eachArchWaterVal,
      @NonNull ImageView hydratingFlag, @NonNull LinearLayout llFeedDelay,
      @NonNull EditTextBase waterInterval) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewSave = cardViewSave;
    this.cleanTime = cleanTime;
    this.eachArchWaterVal = eachArchWaterVal;
    this.hydratingFlag = hydratingFlag;
    this.llFeedDelay = llFeedDelay;
    this.waterInterval = waterInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationNf03216Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationNf03216Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached at this step;
    // attaching happens below, only if requested.
    View root = inflater.inflate(R.layout.fragment_calibration_nf03216, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationNf03216Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // The order here decides which name the error reports; with both cleanTime and waterInterval
    // absent, the break happens at cleanTime and only that name appears.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      TextView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.cleanTime;
      EditTextBase cleanTime = rootView.findViewById(id);
      if (cleanTime == null) {
        break missingId;
      }

      id = R.id.eachArchWaterVal;
      EditTextBase eachArchWaterVal = rootView.findViewById(id);
      if (eachArchWaterVal == null) {
        break missingId;
      }

      id = R.id.hydratingFlag;
      ImageView hydratingFlag = rootView.findViewById(id);
      if (hydratingFlag == null) {
        break missingId;
      }

      // The resource ID is ll_feedDelay while the field is llFeedDelay; the lookup must use the
      // resource form.
      id = R.id.ll_feedDelay;
      LinearLayout llFeedDelay = rootView.findViewById(id);
      if (llFeedDelay == null) {
        break missingId;
      }

      id = R.id.waterInterval;
      EditTextBase waterInterval = rootView.findViewById(id);
      if (waterInterval == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentCalibrationNf03216Binding((LinearLayout) rootView, cardView, cardViewSave,
          cleanTime, eachArchWaterVal, hydratingFlag, llFeedDelay, waterInterval);
    }
    // Runs only after a break, turning the failed numeric ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
