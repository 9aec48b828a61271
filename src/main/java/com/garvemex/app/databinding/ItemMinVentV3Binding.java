/*
 * Wraps the item_min_vent_v3 layout as a ViewBinding whose seven child fields are all the app's
 * EditTextBase. The single-argument inflate delegates with no parent, and the three-argument
 * inflate optionally attaches the root. Both end in bind, which resolves every child by ID, stops
 * at the first one absent and otherwise constructs the binding. Fields are final and set once in
 * the constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemMinVentV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase coldRespire;

  @NonNull
  public final EditTextBase coldRespireTemp;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final EditTextBase hotRespire;

  @NonNull
  public final EditTextBase hotRespireTemp;

  @NonNull
  public final EditTextBase maxVentilate;

  @NonNull
  public final EditTextBase minVentilate;

  private ItemMinVentV3Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase coldRespire, @NonNull EditTextBase coldRespireTemp,
      @NonNull EditTextBase dayAge, @NonNull EditTextBase hotRespire,
      @NonNull EditTextBase hotRespireTemp, @NonNull EditTextBase maxVentilate,
      @NonNull EditTextBase minVentilate) {
    this.rootView = rootView;
    this.coldRespire = coldRespire;
    this.coldRespireTemp = coldRespireTemp;
    this.dayAge = dayAge;
    this.hotRespire = hotRespire;
    this.hotRespireTemp = hotRespireTemp;
    this.maxVentilate = maxVentilate;
    this.minVentilate = minVentilate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinVentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to take layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinVentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_min_vent_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one made by inflate. The root must be a LinearLayout and
   * contain all seven IDs, or an exception is thrown.
   */
  @NonNull
  public static ItemMinVentV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order from coldRespire to minVentilate. If coldRespire exists but
      // coldRespireTemp does not, id is R.id.coldRespireTemp at the break and the message names
      // that one.
      id = R.id.coldRespire;
      EditTextBase coldRespire = rootView.findViewById(id);
      if (coldRespire == null) {
        break missingId;
      }

      id = R.id.coldRespireTemp;
      EditTextBase coldRespireTemp = rootView.findViewById(id);
      if (coldRespireTemp == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.hotRespire;
      EditTextBase hotRespire = rootView.findViewById(id);
      if (hotRespire == null) {
        break missingId;
      }

      id = R.id.hotRespireTemp;
      EditTextBase hotRespireTemp = rootView.findViewById(id);
      if (hotRespireTemp == null) {
        break missingId;
      }

      id = R.id.maxVentilate;
      EditTextBase maxVentilate = rootView.findViewById(id);
      if (maxVentilate == null) {
        break missingId;
      }

      id = R.id.minVentilate;
      EditTextBase minVentilate = rootView.findViewById(id);
      if (minVentilate == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every argument here is non-null.
      return new ItemMinVentV3Binding((LinearLayout) rootView, coldRespire, coldRespireTemp,
          dayAge, hotRespire, hotRespireTemp, maxVentilate, minVentilate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
