/*
 * Exposes the eleven required children of the fragment_control_d100_np layout as typed fields.
 * These are six EditTextBase inputs, two ImageViews, a CardView, a nested LinearLayout and a
 * SwipeRecyclerView. Both inflate methods inflate the layout and send its root to bind, the only
 * caller of the private constructor. bind resolves each id in turn and stops at the first one that
 * is missing or null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentControlD100NpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * EditTextBase is the app's own input type. bind expects the views under these ids to be of that
   * class, and a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final EditTextBase delayMin;

  @NonNull
  public final EditTextBase duration;

  @NonNull
  public final ImageView flag;

  /**
   * A LinearLayout found by id inside the tree. It is separate from rootView, which is the
   * layout's own root.
   */
  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final EditTextBase npHighWarn;

  @NonNull
  public final EditTextBase npLowWarn;

  @NonNull
  public final EditTextBase npTar;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final ImageView tempControlNpCurveFlag;

  @NonNull
  public final EditTextBase transition;

  private FragmentControlD100NpBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditTextBase delayMin, @NonNull EditTextBase duration,
      @NonNull ImageView flag, @NonNull LinearLayout lineAll,
      @NonNull EditTextBase npHighWarn, @NonNull EditTextBase npLowWarn,
      @NonNull EditTextBase npTar, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull ImageView tempControlNpCurveFlag, @NonNull EditTextBase transition) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.delayMin = delayMin;
    this.duration = duration;
    this.flag = flag;
    this.lineAll = lineAll;
    this.npHighWarn = npHighWarn;
    this.npLowWarn = npLowWarn;
    this.npTar = npTar;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tempControlNpCurveFlag = tempControlNpCurveFlag;
    this.transition = transition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlD100NpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlD100NpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root itself. If attach
    // were true, LayoutInflater would return the parent, and bind would cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_control_d100_np, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; passing true with null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlD100NpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. If npLowWarn and transition are both
    // missing, id is left at npLowWarn because its check comes first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delayMin;
      EditTextBase delayMin = rootView.findViewById(id);
      if (delayMin == null) {
        break missingId;
      }

      id = R.id.duration;
      EditTextBase duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lineAll;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.npHighWarn;
      EditTextBase npHighWarn = rootView.findViewById(id);
      if (npHighWarn == null) {
        break missingId;
      }

      id = R.id.npLowWarn;
      EditTextBase npLowWarn = rootView.findViewById(id);
      if (npLowWarn == null) {
        break missingId;
      }

      id = R.id.npTar;
      EditTextBase npTar = rootView.findViewById(id);
      if (npTar == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tempControlNpCurveFlag;
      ImageView tempControlNpCurveFlag = rootView.findViewById(id);
      if (tempControlNpCurveFlag == null) {
        break missingId;
      }

      id = R.id.transition;
      EditTextBase transition = rootView.findViewById(id);
      if (transition == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point, so every field is non-null. The root cast can
      // still fail if the view given to bind is not a LinearLayout.
      return new FragmentControlD100NpBinding((LinearLayout) rootView, cardView, delayMin, duration,
          flag, lineAll, npHighWarn, npLowWarn, npTar, swipeRecyclerView, tempControlNpCurveFlag,
          transition);
    }
    // The message carries the full resource name, for example "com.garvemex.app:id/npTar", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts binding with a NullPointerException, so no partly bound instance is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
