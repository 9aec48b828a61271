/*
 * Collects the views of R.layout.fragment_fx_airquality_more into one object under a LinearLayout
 * root: a card, six EditTextBase inputs and four ImageView flags. The inflate overloads create
 * that tree from the layout and forward the root to bind. bind resolves each of the eleven ids in
 * a fixed order, then either builds the object or throws naming the first id it could not find.
 * Each field is public and final, so callers can read and change the views' contents through it
 * but cannot swap a view.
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

@SuppressWarnings("JavadocBlankLines")
public final class FragmentFxAirqualityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's EditTextBase, so bind requires the view under R.id.co2BackOffset to be that
   * class or a subclass of it.
   */
  @NonNull
  public final EditTextBase co2BackOffset;

  @NonNull
  public final ImageView co2Flag;

  @NonNull
  public final EditTextBase coolingRange;

  @NonNull
  public final EditTextBase delayTime;

  @NonNull
  public final EditTextBase durationTime;

  @NonNull
  public final EditTextBase humiBackOffset;

  @NonNull
  public final ImageView humiFlag;

  @NonNull
  public final EditTextBase nh3BackOffset;

  @NonNull
  public final ImageView nh3Flag;

  @NonNull
  public final ImageView underHeatOpenFlag;

  /**
   * Parameters follow the same order as the lookups in bind. Swapping two of the same type, such
   * as two EditTextBase inputs, would still compile but would bind the wrong view to a field.
   */
  private FragmentFxAirqualityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditTextBase co2BackOffset, @NonNull ImageView co2Flag,
      @NonNull EditTextBase coolingRange, @NonNull EditTextBase delayTime,
      @NonNull EditTextBase durationTime, @NonNull EditTextBase humiBackOffset,
      @NonNull ImageView humiFlag, @NonNull EditTextBase nh3BackOffset, @NonNull ImageView nh3Flag,
      @NonNull ImageView underHeatOpenFlag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.co2BackOffset = co2BackOffset;
    this.co2Flag = co2Flag;
    this.coolingRange = coolingRange;
    this.delayTime = delayTime;
    this.durationTime = durationTime;
    this.humiBackOffset = humiBackOffset;
    this.humiFlag = humiFlag;
    this.nh3BackOffset = nh3BackOffset;
    this.nh3Flag = nh3Flag;
    this.underHeatOpenFlag = underHeatOpenFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxAirqualityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxAirqualityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params and inflate returns the
    // layout's own root, which bind then needs to be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_fx_airquality_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxAirqualityMoreBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to the missing view's id.
    // When all eleven views are found, the return inside the block ends the method.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.co2BackOffset;
      EditTextBase co2BackOffset = rootView.findViewById(id);
      if (co2BackOffset == null) {
        break missingId;
      }

      id = R.id.co2Flag;
      ImageView co2Flag = rootView.findViewById(id);
      if (co2Flag == null) {
        break missingId;
      }

      id = R.id.coolingRange;
      EditTextBase coolingRange = rootView.findViewById(id);
      if (coolingRange == null) {
        break missingId;
      }

      id = R.id.delayTime;
      EditTextBase delayTime = rootView.findViewById(id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.durationTime;
      EditTextBase durationTime = rootView.findViewById(id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.humiBackOffset;
      EditTextBase humiBackOffset = rootView.findViewById(id);
      if (humiBackOffset == null) {
        break missingId;
      }

      id = R.id.humiFlag;
      ImageView humiFlag = rootView.findViewById(id);
      if (humiFlag == null) {
        break missingId;
      }

      id = R.id.nh3BackOffset;
      EditTextBase nh3BackOffset = rootView.findViewById(id);
      if (nh3BackOffset == null) {
        break missingId;
      }

      id = R.id.nh3Flag;
      ImageView nh3Flag = rootView.findViewById(id);
      if (nh3Flag == null) {
        break missingId;
      }

      id = R.id.underHeatOpenFlag;
      ImageView underHeatOpenFlag = rootView.findViewById(id);
      if (underHeatOpenFlag == null) {
        break missingId;
      }

      return new FragmentFxAirqualityMoreBinding((LinearLayout) rootView, cardView, co2BackOffset,
          co2Flag, coolingRange, delayTime, durationTime, humiBackOffset, humiFlag, nh3BackOffset,
          nh3Flag, underHeatOpenFlag);
    }
    // The numeric id is converted to its resource name for a readable message. Only the first
    // missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
