/*
 * Gives typed access to the views of the fragment_help layout: one plain EditText, eight
 * EditTextBase inputs, three ImageView flags and six LinearLayouts, one of which is the root. Both
 * inflate methods end in bind, which finds seventeen views by id in a fixed order and takes the
 * root itself as llHelp without a lookup. It calls the private constructor only when every lookup
 * has succeeded. A missing view ends bind with a NullPointerException naming the first id not
 * found; otherwise every field is non-null and set once.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, unlike the EditTextBase fields; bind assigns its lookup to EditText, so any
   * EditText subclass with this id also fits.
   */
  @NonNull
  public final EditText fanCycle;

  @NonNull
  public final ImageView fanCycleFlag;

  @NonNull
  public final ImageView fixedFlag;

  @NonNull
  public final EditTextBase fixedValue;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final EditTextBase incLevelDelay;

  @NonNull
  public final EditTextBase levelOffset;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line306;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final LinearLayout line6;

  /**
   * The same object as rootView, so llHelp and getRoot() return one view rather than a separate
   * child.
   */
  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final EditTextBase redLevelDelay;

  @NonNull
  public final EditTextBase verVentExitDelay;

  @NonNull
  public final EditTextBase verVentExitInDiffTemp;

  @NonNull
  public final EditTextBase verVentExitOutDiffTemp;

  @NonNull
  public final EditTextBase verVentStartLevel;

  /**
   * Private; only bind calls it, and it passes the root it was given as both rootView and llHelp.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText fanCycle,
      @NonNull ImageView fanCycleFlag, @NonNull ImageView fixedFlag,
      @NonNull EditTextBase fixedValue, @NonNull ImageView flag, @NonNull EditTextBase incLevelDelay,
      @NonNull EditTextBase levelOffset, @NonNull LinearLayout line3, @NonNull LinearLayout line306,
      @NonNull LinearLayout line4, @NonNull LinearLayout line5, @NonNull LinearLayout line6,
      @NonNull LinearLayout llHelp, @NonNull EditTextBase redLevelDelay,
      @NonNull EditTextBase verVentExitDelay, @NonNull EditTextBase verVentExitInDiffTemp,
      @NonNull EditTextBase verVentExitOutDiffTemp, @NonNull EditTextBase verVentStartLevel) {
    this.rootView = rootView;
    this.fanCycle = fanCycle;
    this.fanCycleFlag = fanCycleFlag;
    this.fixedFlag = fixedFlag;
    this.fixedValue = fixedValue;
    this.flag = flag;
    this.incLevelDelay = incLevelDelay;
    this.levelOffset = levelOffset;
    this.line3 = line3;
    this.line306 = line306;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llHelp = llHelp;
    this.redLevelDelay = redLevelDelay;
    this.verVentExitDelay = verVentExitDelay;
    this.verVentExitInDiffTemp = verVentExitInDiffTemp;
    this.verVentExitOutDiffTemp = verVentExitOutDiffTemp;
    this.verVentStartLevel = verVentStartLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's root, which bind needs;
    // attaching happens afterwards through addView, and a true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error with its id.
    int id;
    // Example: if line306 is missing, the eight lookups before it pass, id becomes R.id.line306,
    // the block is left, and the remaining views are not searched; the error names line306.
    missingId: {
      id = R.id.fanCycle;
      EditText fanCycle = rootView.findViewById(id);
      if (fanCycle == null) {
        break missingId;
      }

      id = R.id.fanCycleFlag;
      ImageView fanCycleFlag = rootView.findViewById(id);
      if (fanCycleFlag == null) {
        break missingId;
      }

      id = R.id.fixedFlag;
      ImageView fixedFlag = rootView.findViewById(id);
      if (fixedFlag == null) {
        break missingId;
      }

      id = R.id.fixedValue;
      EditTextBase fixedValue = rootView.findViewById(id);
      if (fixedValue == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.incLevelDelay;
      EditTextBase incLevelDelay = rootView.findViewById(id);
      if (incLevelDelay == null) {
        break missingId;
      }

      id = R.id.levelOffset;
      EditTextBase levelOffset = rootView.findViewById(id);
      if (levelOffset == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line306;
      LinearLayout line306 = rootView.findViewById(id);
      if (line306 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      LinearLayout line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      // The root itself is used as llHelp, with no lookup and so no null check. This cast runs
      // mid-block, so a root that is not a LinearLayout throws ClassCastException before
      // redLevelDelay and the views after it are searched.
      LinearLayout llHelp = (LinearLayout) rootView;

      id = R.id.redLevelDelay;
      EditTextBase redLevelDelay = rootView.findViewById(id);
      if (redLevelDelay == null) {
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

      // Reached only when all seventeen lookups found a view; rootView is passed twice, once as
      // the root and once as llHelp.
      return new FragmentHelpBinding((LinearLayout) rootView, fanCycle, fanCycleFlag, fixedFlag,
          fixedValue, flag, incLevelDelay, levelOffset, line3, line306, line4, line5, line6,
          llHelp, redLevelDelay, verVentExitDelay, verVentExitInDiffTemp, verVentExitOutDiffTemp,
          verVentStartLevel);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
