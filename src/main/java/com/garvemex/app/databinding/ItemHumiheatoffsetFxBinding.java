/*
 * Wraps a row layout rooted at a LinearLayout, exposing three EditTextBase inputs, three nested
 * LinearLayouts and a plain TextView title. The inflate overloads create the tree from
 * item_humiheatoffset_fx and delegate to bind. bind resolves the seven children and builds the
 * binding only after all are found; otherwise it throws, naming the first absent id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

/**
 * Final with a private constructor, so bind is the one place instances are created.
 */
public final class ItemHumiheatoffsetFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the layout id ed_ed_age; the field name is that id in camel case.
   */
  @NonNull
  public final EditTextBase edEdAge;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineTemp;

  @NonNull
  public final LinearLayout lineTempAll;

  @NonNull
  public final EditTextBase scaleFactor;

  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final EditTextBase temp;

  private ItemHumiheatoffsetFxBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase edEdAge, @NonNull LinearLayout line1, @NonNull LinearLayout lineTemp,
      @NonNull LinearLayout lineTempAll, @NonNull EditTextBase scaleFactor,
      @NonNull TextView sumTitle, @NonNull EditTextBase temp) {
    this.rootView = rootView;
    this.edEdAge = edEdAge;
    this.line1 = line1;
    this.lineTemp = lineTemp;
    this.lineTempAll = lineTempAll;
    this.scaleFactor = scaleFactor;
    this.sumTitle = sumTitle;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHumiheatoffsetFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the result is the same as calling bind on
    // a freshly inflated tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHumiheatoffsetFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the returned view is this layout's own
    // root, which bind requires because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_humiheatoffset_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHumiheatoffsetFxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // When the block completes normally, the return inside exits the method, so the two lines
    // after it run only after a break.
    missingId: {
      id = R.id.ed_ed_age;
      EditTextBase edEdAge = (EditTextBase) rootView.findViewById(id);
      if (edEdAge == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineTemp;
      LinearLayout lineTemp = (LinearLayout) rootView.findViewById(id);
      if (lineTemp == null) {
        break missingId;
      }

      id = R.id.lineTempAll;
      LinearLayout lineTempAll = (LinearLayout) rootView.findViewById(id);
      if (lineTempAll == null) {
        break missingId;
      }

      id = R.id.scaleFactor;
      EditTextBase scaleFactor = (EditTextBase) rootView.findViewById(id);
      if (scaleFactor == null) {
        break missingId;
      }

      // Here sum_title is typed as a plain TextView, so a layout using any TextView subclass for
      // it still binds.
      id = R.id.sum_title;
      TextView sumTitle = (TextView) rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.temp;
      EditTextBase temp = (EditTextBase) rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new ItemHumiheatoffsetFxBinding((LinearLayout) rootView, edEdAge, line1, lineTemp,
          lineTempAll, scaleFactor, sumTitle, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
