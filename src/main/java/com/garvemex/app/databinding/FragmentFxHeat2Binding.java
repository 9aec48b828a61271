/*
 * Binds the fragment_fx_heat2 layout to thirteen required child views: one CardView, one
 * ImageView, two LinearLayouts and nine EditTextBase inputs. inflate creates the view tree and
 * delegates to bind, which can also be called on its own with an existing root. bind resolves the
 * children in declaration order and stops at the first missing one, throwing a
 * NullPointerException that names it. A returned binding therefore never carries a null view, and
 * it exposes the root through getRoot.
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

public final class FragmentFxHeat2Binding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView energyFlag;

  @NonNull
  public final EditTextBase forcedCoolingTemp;

  @NonNull
  public final EditTextBase highWarnTemp;

  @NonNull
  public final EditTextBase houseHeatStartTemp;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final EditTextBase lowWarnTemp;

  @NonNull
  public final EditTextBase maxHeatTemp;

  @NonNull
  public final EditTextBase maxOut;

  @NonNull
  public final EditTextBase minOut;

  @NonNull
  public final EditTextBase startTemp;

  @NonNull
  public final EditTextBase stopTemp;

  /**
   * The constructor only stores its arguments; all null checks happen beforehand in bind, which is
   * the only caller.
   */
  private FragmentFxHeat2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView energyFlag, @NonNull EditTextBase forcedCoolingTemp,
      @NonNull EditTextBase highWarnTemp, @NonNull EditTextBase houseHeatStartTemp,
      @NonNull LinearLayout line1, @NonNull LinearLayout linearNo, @NonNull EditTextBase lowWarnTemp,
      @NonNull EditTextBase maxHeatTemp, @NonNull EditTextBase maxOut, @NonNull EditTextBase minOut,
      @NonNull EditTextBase startTemp, @NonNull EditTextBase stopTemp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.energyFlag = energyFlag;
    this.forcedCoolingTemp = forcedCoolingTemp;
    this.highWarnTemp = highWarnTemp;
    this.houseHeatStartTemp = houseHeatStartTemp;
    this.line1 = line1;
    this.linearNo = linearNo;
    this.lowWarnTemp = lowWarnTemp;
    this.maxHeatTemp = maxHeatTemp;
    this.maxOut = maxOut;
    this.minOut = minOut;
    this.startTemp = startTemp;
    this.stopTemp = stopTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxHeat2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment, so the root's layout
    // parameters are left for the caller's container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxHeat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToParent false gives the root correct LayoutParams,
    // and the call returns the root view rather than parent.
    View root = inflater.inflate(R.layout.fragment_fx_heat2, parent, false);
    // Attaching is done here by hand so that bind still receives the inflated root. A true
    // attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxHeat2Binding bind(@NonNull View rootView) {
    // The most recent id looked up is kept outside the block so that the exception after it can
    // report which view was absent.
    int id;
    // A break from any check skips the constructor call and falls through to the exception.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.energyFlag;
      // energyFlag is the only ImageView lookup; the assignment relies on the view found under
      // that id actually being an ImageView, or it fails with ClassCastException.
      ImageView energyFlag = rootView.findViewById(id);
      if (energyFlag == null) {
        break missingId;
      }

      id = R.id.forcedCoolingTemp;
      EditTextBase forcedCoolingTemp = rootView.findViewById(id);
      if (forcedCoolingTemp == null) {
        break missingId;
      }

      id = R.id.highWarnTemp;
      EditTextBase highWarnTemp = rootView.findViewById(id);
      if (highWarnTemp == null) {
        break missingId;
      }

      id = R.id.houseHeatStartTemp;
      EditTextBase houseHeatStartTemp = rootView.findViewById(id);
      if (houseHeatStartTemp == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearNo;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.lowWarnTemp;
      EditTextBase lowWarnTemp = rootView.findViewById(id);
      if (lowWarnTemp == null) {
        break missingId;
      }

      id = R.id.maxHeatTemp;
      EditTextBase maxHeatTemp = rootView.findViewById(id);
      if (maxHeatTemp == null) {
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

      id = R.id.startTemp;
      EditTextBase startTemp = rootView.findViewById(id);
      if (startTemp == null) {
        break missingId;
      }

      id = R.id.stopTemp;
      EditTextBase stopTemp = rootView.findViewById(id);
      if (stopTemp == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView happens only once all thirteen children are found, so a
      // wrong root type shows up after the lookups rather than before them.
      return new FragmentFxHeat2Binding((LinearLayout) rootView, cardView, energyFlag,
          forcedCoolingTemp, highWarnTemp, houseHeatStartTemp, line1, linearNo, lowWarnTemp,
          maxHeatTemp, maxOut, minOut, startTemp, stopTemp);
    }
    // The numeric id is converted to its resource name for the message. For example, if stopTemp
    // alone were missing, the message would end with id/stopTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
