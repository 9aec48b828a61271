/*
 * Keeps typed references to the two EditTextBase children of the item_weightcurve_fx layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called directly
 * on a view that is already inflated. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemWeightcurveFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final EditTextBase weight;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemWeightcurveFxBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull EditTextBase weight) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightcurveFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightcurveFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weightcurve_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightcurveFxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of the block, id names that
    // view. For example, a missing weight leaves id equal to R.id.weight for the message.
    missingId: {
      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(R.id.dayAge);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.weight;
      EditTextBase weight = rootView.findViewById(R.id.weight);
      if (weight == null) {
        break missingId;
      }

      return new ItemWeightcurveFxBinding((LinearLayout) rootView, dayAge, weight);
    }
    // The message carries the full resource name of the missing id, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
