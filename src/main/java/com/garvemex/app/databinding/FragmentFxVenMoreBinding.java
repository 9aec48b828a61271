/*
 * Binds the views of the fragment_fx_ven_more layout to final fields, so callers reach them
 * without repeating lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up nineteen required views in a fixed order: eleven EditTextBase inputs, three
 * ImageView flags, three LinearLayout rows, one TextView and the CardView. The first view that is
 * absent aborts with a NullPointerException naming it. The root must be a LinearLayout, and every
 * field is set once in the private constructor, so none is null after a successful bind.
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

public final class FragmentFxVenMoreBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase fanCycle;

  @NonNull
  public final ImageView fanCycleFlag;

  @NonNull
  public final EditTextBase fanIntervalDelay;

  @NonNull
  public final EditTextBase guidePlateMinGrade;

  /**
   * The row container is bound as its own reference, next to the guidePlateMinGrade field inside
   * it. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout guidePlateMinGradeLinearLayout;

  @NonNull
  public final EditTextBase hystersisTemp;

  @NonNull
  public final EditTextBase incLevelDelay;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineMultipleFanRotationFlag;

  @NonNull
  public final ImageView multipleFanRotationFlag;

  @NonNull
  public final EditTextBase redLevelDelay;

  /**
   * This field comes from R.id.tv_xian. The field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView tvXian;

  @NonNull
  public final EditTextBase verVentExitDelay;

  @NonNull
  public final EditTextBase verVentExitInDiffTemp;

  @NonNull
  public final EditTextBase verVentExitOutDiffTemp;

  @NonNull
  public final EditTextBase verVentStartLevel;

  @NonNull
  public final ImageView windowGangedFlag;

  @NonNull
  public final EditTextBase windowStopGrade;

  /**
   * The parameter order must match the call at the end of bind. Many neighbouring parameters share
   * the EditTextBase type, so swapping two of them would still compile but would attach views to
   * the wrong fields.
   */
  private FragmentFxVenMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase fanCycle, @NonNull ImageView fanCycleFlag,
      @NonNull EditTextBase fanIntervalDelay, @NonNull EditTextBase guidePlateMinGrade,
      @NonNull LinearLayout guidePlateMinGradeLinearLayout, @NonNull EditTextBase hystersisTemp,
      @NonNull EditTextBase incLevelDelay, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineMultipleFanRotationFlag, @NonNull ImageView multipleFanRotationFlag,
      @NonNull EditTextBase redLevelDelay, @NonNull TextView tvXian,
      @NonNull EditTextBase verVentExitDelay, @NonNull EditTextBase verVentExitInDiffTemp,
      @NonNull EditTextBase verVentExitOutDiffTemp, @NonNull EditTextBase verVentStartLevel,
      @NonNull ImageView windowGangedFlag, @NonNull EditTextBase windowStopGrade) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fanCycle = fanCycle;
    this.fanCycleFlag = fanCycleFlag;
    this.fanIntervalDelay = fanIntervalDelay;
    this.guidePlateMinGrade = guidePlateMinGrade;
    this.guidePlateMinGradeLinearLayout = guidePlateMinGradeLinearLayout;
    this.hystersisTemp = hystersisTemp;
    this.incLevelDelay = incLevelDelay;
    this.line1 = line1;
    this.lineMultipleFanRotationFlag = lineMultipleFanRotationFlag;
    this.multipleFanRotationFlag = multipleFanRotationFlag;
    this.redLevelDelay = redLevelDelay;
    this.tvXian = tvXian;
    this.verVentExitDelay = verVentExitDelay;
    this.verVentExitInDiffTemp = verVentExitInDiffTemp;
    this.verVentExitOutDiffTemp = verVentExitOutDiffTemp;
    this.verVentStartLevel = verVentStartLevel;
    this.windowGangedFlag = windowGangedFlag;
    this.windowStopGrade = windowStopGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxVenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false. The root therefore gets no parent layout
    // params and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxVenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView call below does that only when
    // asked. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fx_ven_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxVenMoreBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When a break leaves the block, id still holds the failing
    // id, which the error message then uses.
    int id;
    // Each failed check breaks out of this labelled block and skips the return. Control then falls
    // through to the throw, so a partial binding is never built.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fanCycle;
      EditTextBase fanCycle = rootView.findViewById(id);
      if (fanCycle == null) {
        break missingId;
      }

      id = R.id.fanCycleFlag;
      ImageView fanCycleFlag = rootView.findViewById(id);
      if (fanCycleFlag == null) {
        break missingId;
      }

      id = R.id.fanIntervalDelay;
      EditTextBase fanIntervalDelay = rootView.findViewById(id);
      if (fanIntervalDelay == null) {
        break missingId;
      }

      id = R.id.guidePlateMinGrade;
      EditTextBase guidePlateMinGrade = rootView.findViewById(id);
      if (guidePlateMinGrade == null) {
        break missingId;
      }

      id = R.id.guidePlateMinGradeLinearLayout;
      LinearLayout guidePlateMinGradeLinearLayout = rootView.findViewById(id);
      if (guidePlateMinGradeLinearLayout == null) {
        break missingId;
      }

      id = R.id.hystersisTemp;
      EditTextBase hystersisTemp = rootView.findViewById(id);
      if (hystersisTemp == null) {
        break missingId;
      }

      id = R.id.incLevelDelay;
      EditTextBase incLevelDelay = rootView.findViewById(id);
      if (incLevelDelay == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineMultipleFanRotationFlag;
      LinearLayout lineMultipleFanRotationFlag = rootView.findViewById(id);
      if (lineMultipleFanRotationFlag == null) {
        break missingId;
      }

      id = R.id.multipleFanRotationFlag;
      ImageView multipleFanRotationFlag = rootView.findViewById(id);
      if (multipleFanRotationFlag == null) {
        break missingId;
      }

      id = R.id.redLevelDelay;
      EditTextBase redLevelDelay = rootView.findViewById(id);
      if (redLevelDelay == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field uses camel case. If the id in the layout
      // is renamed, this lookup must change with it.
      id = R.id.tv_xian;
      TextView tvXian = rootView.findViewById(id);
      if (tvXian == null) {
        break missingId;
      }

      id = R.id.verVentExitDelay;
      EditTextBase verVentExitDelay = rootView.findViewById(id);
      if (verVentExitDelay == null) {
        break missingId;
      }

      id = R.id.verVentExitInDiffTemp;
      EditTextBase verVentExitInDiffTemp = rootView.findViewById(id);
      if (verVentExitInDiffTemp == null) {
        break missingId;
      }

      id = R.id.verVentExitOutDiffTemp;
      EditTextBase verVentExitOutDiffTemp = rootView.findViewById(id);
      if (verVentExitOutDiffTemp == null) {
        break missingId;
      }

      id = R.id.verVentStartLevel;
      EditTextBase verVentStartLevel = rootView.findViewById(id);
      if (verVentStartLevel == null) {
        break missingId;
      }

      id = R.id.windowGangedFlag;
      ImageView windowGangedFlag = rootView.findViewById(id);
      if (windowGangedFlag == null) {
        break missingId;
      }

      id = R.id.windowStopGrade;
      EditTextBase windowStopGrade = rootView.findViewById(id);
      if (windowStopGrade == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups return non-null. The cast throws
      // ClassCastException if the layout root is any other view type.
      return new FragmentFxVenMoreBinding((LinearLayout) rootView, cardView, fanCycle, fanCycleFlag,
          fanIntervalDelay, guidePlateMinGrade, guidePlateMinGradeLinearLayout, hystersisTemp,
          incLevelDelay, line1, lineMultipleFanRotationFlag, multipleFanRotationFlag, redLevelDelay,
          tvXian, verVentExitDelay, verVentExitInDiffTemp, verVentExitOutDiffTemp,
          verVentStartLevel, windowGangedFlag, windowStopGrade);
    }
    // For example, if redLevelDelay is missing, id equals R.id.redLevelDelay here. The message
    // names that view, not any view checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
