/*
 * Binds the fragment_sow_basic_nf03 layout to final fields. It has a LinearLayout root holding
 * three EditTextBase inputs, a card, three text views and two relative layouts. The inflate
 * overloads build the tree and pass it to bind. bind checks the nine children in a fixed order and
 * constructs the holder only when every one is present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentSowBasicNf03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditTextBase, so the view with this id in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final EditTextBase avgWeight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardViewSave;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final EditTextBase pigCount;

  @NonNull
  public final RelativeLayout relativeLayoutDeviceType;

  @NonNull
  public final RelativeLayout relativeLayoutRunStatus;

  @NonNull
  public final TextView runStatus;

  /**
   * Private, so every holder comes from bind with all nine references already checked as non-null.
   */
  private FragmentSowBasicNf03Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase avgWeight, @NonNull CardView cardView, @NonNull TextView cardViewSave,
      @NonNull EditTextBase dayAge, @NonNull TextView deviceType, @NonNull EditTextBase pigCount,
      @NonNull RelativeLayout relativeLayoutDeviceType,
      @NonNull RelativeLayout relativeLayoutRunStatus, @NonNull TextView runStatus) {
    this.rootView = rootView;
    this.avgWeight = avgWeight;
    this.cardView = cardView;
    this.cardViewSave = cardViewSave;
    this.dayAge = dayAge;
    this.deviceType = deviceType;
    this.pigCount = pigCount;
    this.relativeLayoutDeviceType = relativeLayoutDeviceType;
    this.relativeLayoutRunStatus = relativeLayoutRunStatus;
    this.runStatus = runStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSowBasicNf03Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSowBasicNf03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind. Passing parent still lets
    // its layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_sow_basic_nf03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSowBasicNf03Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed check one exit. id, set before each lookup, is left
    // naming the failed view.
    missingId: {
      id = R.id.avgWeight;
      EditTextBase avgWeight = rootView.findViewById(id);
      if (avgWeight == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      TextView cardViewSave = rootView.findViewById(id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.pigCount;
      EditTextBase pigCount = rootView.findViewById(id);
      if (pigCount == null) {
        break missingId;
      }

      // These ids keep their underscore while the fields are camelCase; bind is where the two are
      // paired.
      id = R.id.relativeLayout_deviceType;
      RelativeLayout relativeLayoutDeviceType = rootView.findViewById(id);
      if (relativeLayoutDeviceType == null) {
        break missingId;
      }

      id = R.id.relativeLayout_runStatus;
      RelativeLayout relativeLayoutRunStatus = rootView.findViewById(id);
      if (relativeLayoutRunStatus == null) {
        break missingId;
      }

      id = R.id.runStatus;
      TextView runStatus = rootView.findViewById(id);
      if (runStatus == null) {
        break missingId;
      }

      // Reached after all nine lookups pass; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSowBasicNf03Binding((LinearLayout) rootView, avgWeight, cardView,
          cardViewSave, dayAge, deviceType, pigCount, relativeLayoutDeviceType,
          relativeLayoutRunStatus, runStatus);
    }
    // Only the first missing view is named. For example, with both pigCount and runStatus absent,
    // the message names pigCount, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
