/*
 * Binds the fragment_humidi layout, a LinearLayout root, to thirteen child views: seven
 * EditTextBase inputs, two ImageViews, two LinearLayouts, a RelativeLayout and a
 * SwipeRecyclerView. inflate builds the tree and passes the root to bind, which looks up each
 * child by id in the order the fields are declared and stops at the first absent one. A returned
 * binding therefore holds every view non-null; otherwise a NullPointerException names the missing
 * id.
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

public final class FragmentHumidiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView belowHeatFlag;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Any view with id coolingRange that is not an EditTextBase makes bind throw ClassCastException
   * when it assigns the lookup to this type.
   */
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

  /**
   * Looked up by the id line_mode, not lineMode.
   */
  @NonNull
  public final RelativeLayout lineMode;

  @NonNull
  public final EditTextBase maxBreak;

  @NonNull
  public final EditTextBase minBreak;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final EditTextBase targetVal;

  @NonNull
  public final EditTextBase transition;

  /**
   * Takes the views in the same alphabetical order as the fields and only stores them. bind is its
   * only caller, so the non-null guarantee comes from bind's checks.
   */
  private FragmentHumidiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView belowHeatFlag, @NonNull LinearLayout cardView,
      @NonNull EditTextBase coolingRange, @NonNull EditTextBase delayMin, @NonNull ImageView flag,
      @NonNull EditTextBase lastSec, @NonNull LinearLayout line3, @NonNull RelativeLayout lineMode,
      @NonNull EditTextBase maxBreak, @NonNull EditTextBase minBreak,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull EditTextBase targetVal,
      @NonNull EditTextBase transition) {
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
    this.minBreak = minBreak;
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
  public static FragmentHumidiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHumidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, so separate bindings never share views.
    View root = inflater.inflate(R.layout.fragment_humidi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHumidiBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow, each setting id before findViewById so that a break leaves the
    // failing id behind. If lastSec and targetVal are both missing, the message names lastSec
    // because it is checked sixth.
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

      id = R.id.minBreak;
      EditTextBase minBreak = rootView.findViewById(id);
      if (minBreak == null) {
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

      // The root cast is unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException only after all thirteen lookups succeed.
      return new FragmentHumidiBinding((LinearLayout) rootView, belowHeatFlag, cardView,
          coolingRange, delayMin, flag, lastSec, line3, lineMode, maxBreak, minBreak,
          swipeRecyclerView, targetVal, transition);
    }
    // getResourceName gives a name of the form package:id/delayMin, so the message identifies the
    // view by name instead of by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
