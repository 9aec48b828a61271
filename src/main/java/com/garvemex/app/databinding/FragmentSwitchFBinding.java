/*
 * Binds the fragment_switch_f layout to sixteen public final view fields. Among them are four
 * EditTextBase inputs, two ImageViews, two LinearLayouts, two RelativeLayouts, a CardView, a
 * SwipeRecyclerView and four TextViews. Both inflate paths hand the new root to bind, and bind
 * also accepts a root that was inflated elsewhere. bind resolves each field's view by resource ID
 * in declaration order and builds the binding only if every lookup succeeds, so callers never see
 * a null field. The first view that is not found aborts binding with a NullPointerException naming
 * its ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSwitchFBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the given view to LinearLayout, so the layout must be
   * rooted in one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.cardView must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase forcedCoolingWaterTemp;

  @NonNull
  public final EditTextBase hWarnTemp;

  @NonNull
  public final EditTextBase heaterStartWaterTemp;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final ImageView jt1;

  @NonNull
  public final EditTextBase lWarnTemp;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView referenceTemp;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView workType;

  /**
   * Only bind reaches this constructor, and only after every view was found.
   */
  private FragmentSwitchFBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase forcedCoolingWaterTemp, @NonNull EditTextBase hWarnTemp,
      @NonNull EditTextBase heaterStartWaterTemp, @NonNull ImageView jt, @NonNull ImageView jt1,
      @NonNull EditTextBase lWarnTemp, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView referenceTemp, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull SwipeRecyclerView swipeRecyclerViewList,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView workType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.forcedCoolingWaterTemp = forcedCoolingWaterTemp;
    this.hWarnTemp = hWarnTemp;
    this.heaterStartWaterTemp = heaterStartWaterTemp;
    this.jt = jt;
    this.jt1 = jt1;
    this.lWarnTemp = lWarnTemp;
    this.line1 = line1;
    this.line2 = line2;
    this.referenceTemp = referenceTemp;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
    this.title = title;
    this.title1 = title1;
    this.workType = workType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchFBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching. The root then gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attach is false, so the root gets layout parameters suited to parent.
    // Attaching is left to the next step, so bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_switch_f, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchFBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      // Checks follow field order. id is set before each lookup, so a break leaves it on the
      // failing ID.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.forcedCoolingWaterTemp;
      EditTextBase forcedCoolingWaterTemp = rootView.findViewById(id);
      if (forcedCoolingWaterTemp == null) {
        break missingId;
      }

      id = R.id.hWarnTemp;
      EditTextBase hWarnTemp = rootView.findViewById(id);
      if (hWarnTemp == null) {
        break missingId;
      }

      id = R.id.heaterStartWaterTemp;
      EditTextBase heaterStartWaterTemp = rootView.findViewById(id);
      if (heaterStartWaterTemp == null) {
        break missingId;
      }

      id = R.id.jt;
      ImageView jt = rootView.findViewById(id);
      if (jt == null) {
        break missingId;
      }

      id = R.id.jt1;
      ImageView jt1 = rootView.findViewById(id);
      if (jt1 == null) {
        break missingId;
      }

      id = R.id.lWarnTemp;
      EditTextBase lWarnTemp = rootView.findViewById(id);
      if (lWarnTemp == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.referenceTemp;
      TextView referenceTemp = rootView.findViewById(id);
      if (referenceTemp == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      // The underscored ID swipeRecyclerView_list becomes the field swipeRecyclerViewList. The
      // lookup uses the ID form.
      id = R.id.swipeRecyclerView_list;
      SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
      if (swipeRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.workType;
      TextView workType = rootView.findViewById(id);
      if (workType == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentSwitchFBinding((LinearLayout) rootView, cardView, forcedCoolingWaterTemp,
          hWarnTemp, heaterStartWaterTemp, jt, jt1, lWarnTemp, line1, line2, referenceTemp,
          relative1, relative2, swipeRecyclerViewList, title, title1, workType);
    }
    // For example, if only workType is absent, the fifteen earlier checks pass, id ends as
    // R.id.workType, and the message ends with id/workType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
