/*
 * Connects the item_curve_h4 layout to typed references for its root LinearLayout and nine child
 * views. The inflate overloads create the tree and hand it to bind. bind checks the children one
 * id at a time and either builds the instance or throws at the first absent view, naming its id.
 * No state is shared beyond these final references.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

/**
 * Holds only non-null, final view references. A valid instance therefore guarantees that the
 * layout contained all nine ids with compatible view classes.
 */
public final class ItemCurveH4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditTextBase highTempWarn;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linearNoWarnOffsetFlag1;

  @NonNull
  public final EditTextBase lowTempWarn;

  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final EditTextBase tarTemp;

  private ItemCurveH4Binding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull EditTextBase dayAge, @NonNull ImageView delete, @NonNull EditTextBase highTempWarn,
      @NonNull LinearLayout line1, @NonNull LinearLayout linearNoWarnOffsetFlag1,
      @NonNull EditTextBase lowTempWarn, @NonNull TextView sumTitle,
      @NonNull EditTextBase tarTemp) {
    this.rootView = rootView;
    this.add = add;
    this.dayAge = dayAge;
    this.delete = delete;
    this.highTempWarn = highTempWarn;
    this.line1 = line1;
    this.linearNoWarnOffsetFlag1 = linearNoWarnOffsetFlag1;
    this.lowTempWarn = lowTempWarn;
    this.sumTitle = sumTitle;
    this.tarTemp = tarTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveH4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveH4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means inflate returns the item root, not the parent, while a
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_curve_h4, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveH4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block early is the only way to reach the throw below, and id then names the
    // lookup that returned null. With dayAge missing, for instance, add is found first, and the
    // error names dayAge.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.highTempWarn;
      EditTextBase highTempWarn = rootView.findViewById(id);
      if (highTempWarn == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearNoWarnOffsetFlag1;
      LinearLayout linearNoWarnOffsetFlag1 = rootView.findViewById(id);
      if (linearNoWarnOffsetFlag1 == null) {
        break missingId;
      }

      id = R.id.lowTempWarn;
      EditTextBase lowTempWarn = rootView.findViewById(id);
      if (lowTempWarn == null) {
        break missingId;
      }

      id = R.id.sum_title;
      // sum_title is typed as a plain TextView here, so any TextView or subclass with that id
      // satisfies the lookup.
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.tarTemp;
      EditTextBase tarTemp = rootView.findViewById(id);
      if (tarTemp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws a ClassCastException
      // here.
      return new ItemCurveH4Binding((LinearLayout) rootView, add, dayAge, delete, highTempWarn,
          line1, linearNoWarnOffsetFlag1, lowTempWarn, sumTitle, tarTemp);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
