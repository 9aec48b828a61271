/*
 * Maps the twelve required views of the fragment_co2 layout onto typed public fields, seven of
 * them EditTextBase inputs, two ImageViews, two LinearLayouts plus one RelativeLayout, and one
 * SwipeRecyclerView. inflate builds the layout and passes its root to bind, which can also be
 * called directly on an existing root. bind looks the ids up one by one in field order and creates
 * the binding only when none is missing. Otherwise it reports the first missing id through a
 * NullPointerException, and the lookups after it are skipped.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView belowHeatFlag;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditTextBase coolingRange;

  @NonNull
  public final EditTextBase delayMin;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final EditTextBase lastSec;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final RelativeLayout lineMode;

  @NonNull
  public final EditTextBase maxBreak;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final EditTextBase targetVal;

  @NonNull
  public final EditTextBase transition;

  /**
   * The constructor is private, so instances come only from bind, after each of the twelve views
   * has been found.
   */
  private FragmentCo2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView belowHeatFlag, @NonNull LinearLayout cardView,
      @NonNull EditTextBase coolingRange, @NonNull EditTextBase delayMin, @NonNull ImageView flag,
      @NonNull EditTextBase lastSec, @NonNull LinearLayout line3, @NonNull RelativeLayout lineMode,
      @NonNull EditTextBase maxBreak, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull EditTextBase targetVal, @NonNull EditTextBase transition) {
    this.rootView = rootView;
    this.belowHeatFlag = belowHeatFlag;
    this.cardView = cardView;
    this.coolingRange = coolingRange;
    this.delayMin = delayMin;
    this.flag = flag;
    this.lastSec = lastSec;
    this.line3 = line3;
    this.lineMode = lineMode;
    this.maxBreak = maxBreak;
    this.swipeRecyclerView = swipeRecyclerView;
    this.targetVal = targetVal;
    this.transition = transition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout params to the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent and
    // still returns the root rather than the parent. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_co2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If, say, maxBreak is absent, the eight views before it are already found, id holds
    // R.id.maxBreak, and swipeRecyclerView, targetVal and transition are never looked up.
    missingId: {
      id = R.id.belowHeatFlag;
      ImageView belowHeatFlag = rootView.findViewById(id);
      if (belowHeatFlag == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coolingRange;
      EditTextBase coolingRange = rootView.findViewById(id);
      if (coolingRange == null) {
        break missingId;
      }

      id = R.id.delayMin;
      EditTextBase delayMin = rootView.findViewById(id);
      if (delayMin == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lastSec;
      EditTextBase lastSec = rootView.findViewById(id);
      if (lastSec == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // The layout id line_mode is stored in the field lineMode.
      id = R.id.line_mode;
      RelativeLayout lineMode = rootView.findViewById(id);
      if (lineMode == null) {
        break missingId;
      }

      id = R.id.maxBreak;
      EditTextBase maxBreak = rootView.findViewById(id);
      if (maxBreak == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.targetVal;
      EditTextBase targetVal = rootView.findViewById(id);
      if (targetVal == null) {
        break missingId;
      }

      id = R.id.transition;
      EditTextBase transition = rootView.findViewById(id);
      if (transition == null) {
        break missingId;
      }

      // Only reached once all twelve lookups returned non-null, and the layout root must be a
      // LinearLayout for this cast to succeed.
      return new FragmentCo2Binding((LinearLayout) rootView, belowHeatFlag, cardView, coolingRange,
          delayMin, flag, lastSec, line3, lineMode, maxBreak, swipeRecyclerView, targetVal,
          transition);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id it cannot resolve,
    // and that exception would then replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: "Missing required view with ID: com.garvemex.app:id/targetVal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
