/*
 * Gives final-field access to the views of the item_sensorfz_k layout. inflate creates the layout
 * and passes its root to bind, and bind can also be applied to an existing root. bind looks up
 * continuousTime, delayTime, tempAdjustBase, tempAdjustMaxRange and transitionRegion in order, all
 * as EditTextBase, and throws a NullPointerException naming the first one that is absent.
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

public final class ItemSensorfzKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase continuousTime;

  @NonNull
  public final EditTextBase delayTime;

  @NonNull
  public final EditTextBase tempAdjustBase;

  @NonNull
  public final EditTextBase tempAdjustMaxRange;

  @NonNull
  public final EditTextBase transitionRegion;

  private ItemSensorfzKBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase continuousTime, @NonNull EditTextBase delayTime,
      @NonNull EditTextBase tempAdjustBase, @NonNull EditTextBase tempAdjustMaxRange,
      @NonNull EditTextBase transitionRegion) {
    this.rootView = rootView;
    this.continuousTime = continuousTime;
    this.delayTime = delayTime;
    this.tempAdjustBase = tempAdjustBase;
    this.tempAdjustMaxRange = tempAdjustMaxRange;
    this.transitionRegion = transitionRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorfzKBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorfzKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters that fit it; the later
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sensorfz_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorfzKBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.continuousTime;
      EditTextBase continuousTime = rootView.findViewById(R.id.continuousTime);
      if (continuousTime == null) {
        break missingId;
      }

      id = R.id.delayTime;
      EditTextBase delayTime = rootView.findViewById(R.id.delayTime);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.tempAdjustBase;
      EditTextBase tempAdjustBase = rootView.findViewById(R.id.tempAdjustBase);
      if (tempAdjustBase == null) {
        break missingId;
      }

      id = R.id.tempAdjustMaxRange;
      EditTextBase tempAdjustMaxRange = rootView.findViewById(R.id.tempAdjustMaxRange);
      if (tempAdjustMaxRange == null) {
        break missingId;
      }

      id = R.id.transitionRegion;
      EditTextBase transitionRegion = rootView.findViewById(R.id.transitionRegion);
      if (transitionRegion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast only here, so a wrong root
      // type, which throws ClassCastException, surfaces only after every child has been found.
      return new ItemSensorfzKBinding((LinearLayout) rootView, continuousTime, delayTime,
          tempAdjustBase, tempAdjustMaxRange, transitionRegion);
    }
    // For instance, if tempAdjustBase is found but tempAdjustMaxRange is not, id holds
    // R.id.tempAdjustMaxRange and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
