/*
 * Binds the views of the fragment_fx_humiheatoffset layout to typed fields. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up seven child views by ID and
 * passes them, with the root, to the private constructor. Callers reach the views through the
 * public final fields and the whole tree through getRoot. The object holds only these references
 * and no other state.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFxHumiheatoffsetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditTextBase maxOffsetTemp;

  @NonNull
  public final EditTextBase minRegHumi;

  @NonNull
  public final EditTextBase offsetTempLowerLimit;

  @NonNull
  public final EditTextBase offsetTempUpperLimit;

  @NonNull
  public final TextView startTime;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * view found under the root.
   */
  private FragmentFxHumiheatoffsetBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView endTime, @NonNull EditTextBase maxOffsetTemp,
      @NonNull EditTextBase minRegHumi, @NonNull EditTextBase offsetTempLowerLimit,
      @NonNull EditTextBase offsetTempUpperLimit, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.endTime = endTime;
    this.maxOffsetTemp = maxOffsetTemp;
    this.minRegHumi = minRegHumi;
    this.offsetTempLowerLimit = offsetTempLowerLimit;
    this.offsetTempUpperLimit = offsetTempUpperLimit;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxHumiheatoffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to apply to and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxHumiheatoffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and attaching happens only through the addView below, so passing true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_fx_humiheatoffset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxHumiheatoffsetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the error path, so the constructor is reached
    // only when all seven views exist.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(R.id.endTime);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.maxOffsetTemp;
      EditTextBase maxOffsetTemp = rootView.findViewById(R.id.maxOffsetTemp);
      if (maxOffsetTemp == null) {
        break missingId;
      }

      id = R.id.minRegHumi;
      EditTextBase minRegHumi = rootView.findViewById(R.id.minRegHumi);
      if (minRegHumi == null) {
        break missingId;
      }

      id = R.id.offsetTempLowerLimit;
      EditTextBase offsetTempLowerLimit = rootView.findViewById(R.id.offsetTempLowerLimit);
      if (offsetTempLowerLimit == null) {
        break missingId;
      }

      id = R.id.offsetTempUpperLimit;
      EditTextBase offsetTempUpperLimit = rootView.findViewById(R.id.offsetTempUpperLimit);
      if (offsetTempUpperLimit == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(R.id.startTime);
      if (startTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups succeed.
      return new FragmentFxHumiheatoffsetBinding((LinearLayout) rootView, cardView, endTime,
          maxOffsetTemp, minRegHumi, offsetTempLowerLimit, offsetTempUpperLimit, startTime);
    }
    // Reached only by a break, with id holding the first ID whose lookup returned null. For
    // example, a layout without endTime stops right after cardView is found, and the message names
    // the endTime resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
