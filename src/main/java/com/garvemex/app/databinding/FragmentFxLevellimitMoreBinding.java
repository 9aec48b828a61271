/*
 * Binds the fragment_fx_levellimit_more layout: four EditTextBase inputs and four ImageView flags,
 * together with a CardView, under a LinearLayout root. inflate builds the tree and passes the root
 * to bind. bind finds each of the nine child views by ID in a fixed order and only then builds the
 * binding, so a returned object always has every field set. Callers read and fill the inputs and
 * change the flags through the public fields.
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

public final class FragmentFxLevellimitMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Fields follow the alphabetical order of their IDs, so flags and inputs are interleaved; the
   * constructor and bind use the same order.
   */
  @NonNull
  public final ImageView curveStateFlag;

  @NonNull
  public final EditTextBase maxColdTemp;

  @NonNull
  public final ImageView maxVentFlag;

  @NonNull
  public final EditTextBase maxWarmTemp;

  @NonNull
  public final EditTextBase minColdTemp;

  @NonNull
  public final ImageView minVentFlag;

  @NonNull
  public final EditTextBase minWarmTemp;

  @NonNull
  public final ImageView minWeightFlag;

  /**
   * Parameters are positional and several share a type, so swapping two ImageView or two
   * EditTextBase arguments would still compile; bind passes them in the declared order.
   */
  private FragmentFxLevellimitMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView curveStateFlag,
      @NonNull EditTextBase maxColdTemp, @NonNull ImageView maxVentFlag,
      @NonNull EditTextBase maxWarmTemp, @NonNull EditTextBase minColdTemp,
      @NonNull ImageView minVentFlag, @NonNull EditTextBase minWarmTemp,
      @NonNull ImageView minWeightFlag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curveStateFlag = curveStateFlag;
    this.maxColdTemp = maxColdTemp;
    this.maxVentFlag = maxVentFlag;
    this.maxWarmTemp = maxWarmTemp;
    this.minColdTemp = minColdTemp;
    this.minVentFlag = minVentFlag;
    this.minWarmTemp = minWarmTemp;
    this.minWeightFlag = minWeightFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxLevellimitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxLevellimitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. Attaching is done separately by the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fx_levellimit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxLevellimitMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path, so the constructor runs only
    // once all nine views are found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.curveStateFlag;
      ImageView curveStateFlag = rootView.findViewById(R.id.curveStateFlag);
      if (curveStateFlag == null) {
        break missingId;
      }

      id = R.id.maxColdTemp;
      EditTextBase maxColdTemp = rootView.findViewById(R.id.maxColdTemp);
      if (maxColdTemp == null) {
        break missingId;
      }

      id = R.id.maxVentFlag;
      ImageView maxVentFlag = rootView.findViewById(R.id.maxVentFlag);
      if (maxVentFlag == null) {
        break missingId;
      }

      id = R.id.maxWarmTemp;
      EditTextBase maxWarmTemp = rootView.findViewById(R.id.maxWarmTemp);
      if (maxWarmTemp == null) {
        break missingId;
      }

      id = R.id.minColdTemp;
      EditTextBase minColdTemp = rootView.findViewById(R.id.minColdTemp);
      if (minColdTemp == null) {
        break missingId;
      }

      id = R.id.minVentFlag;
      ImageView minVentFlag = rootView.findViewById(R.id.minVentFlag);
      if (minVentFlag == null) {
        break missingId;
      }

      id = R.id.minWarmTemp;
      EditTextBase minWarmTemp = rootView.findViewById(R.id.minWarmTemp);
      if (minWarmTemp == null) {
        break missingId;
      }

      // Last lookup. A layout missing both minVentFlag and minWeightFlag reports only minVentFlag,
      // since the break happens at the first null.
      id = R.id.minWeightFlag;
      ImageView minWeightFlag = rootView.findViewById(R.id.minWeightFlag);
      if (minWeightFlag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups pass.
      return new FragmentFxLevellimitMoreBinding((LinearLayout) rootView, cardView, curveStateFlag,
          maxColdTemp, maxVentFlag, maxWarmTemp, minColdTemp, minVentFlag, minWarmTemp,
          minWeightFlag);
    }
    // getResourceName turns the recorded int ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
