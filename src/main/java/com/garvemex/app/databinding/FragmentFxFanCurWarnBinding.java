/*
 * Gives typed access to the views of R.layout.fragment_fx_fan_cur_warn, all beneath a LinearLayout
 * root: a card, four EditTextBase inputs, one ImageView and two LinearLayouts. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the eight ids in the same
 * order as the fields are declared, then either constructs the binding or throws naming the first
 * id it did not find. Fields are final and set once, so a binding always refers to the tree it was
 * built from.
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
public final class FragmentFxFanCurWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase curOffsetWarn;

  @NonNull
  public final EditTextBase electricMeterId;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final EditTextBase funCurWarnVal;

  @NonNull
  public final EditTextBase funErrCur;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linearNoSprayFlag1;

  private FragmentFxFanCurWarnBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase curOffsetWarn, @NonNull EditTextBase electricMeterId,
      @NonNull ImageView flag, @NonNull EditTextBase funCurWarnVal, @NonNull EditTextBase funErrCur,
      @NonNull LinearLayout line1, @NonNull LinearLayout linearNoSprayFlag1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curOffsetWarn = curOffsetWarn;
    this.electricMeterId = electricMeterId;
    this.flag = flag;
    this.funCurWarnVal = funCurWarnVal;
    this.funErrCur = funErrCur;
    this.line1 = line1;
    this.linearNoSprayFlag1 = linearNoSprayFlag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxFanCurWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxFanCurWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fx_fan_cur_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxFanCurWarnBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in order inside this block. The first one that returns null breaks out
    // with id still set to its value.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.curOffsetWarn;
      EditTextBase curOffsetWarn = rootView.findViewById(id);
      if (curOffsetWarn == null) {
        break missingId;
      }

      id = R.id.electricMeterId;
      EditTextBase electricMeterId = rootView.findViewById(id);
      if (electricMeterId == null) {
        break missingId;
      }

      id = R.id.flag;
      // R.id.flag must name an ImageView, because the lookup casts to the declared type and any
      // other view class fails with ClassCastException.
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.funCurWarnVal;
      EditTextBase funCurWarnVal = rootView.findViewById(id);
      if (funCurWarnVal == null) {
        break missingId;
      }

      id = R.id.funErrCur;
      EditTextBase funErrCur = rootView.findViewById(id);
      if (funErrCur == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag1;
      LinearLayout linearNoSprayFlag1 = rootView.findViewById(id);
      if (linearNoSprayFlag1 == null) {
        break missingId;
      }

      return new FragmentFxFanCurWarnBinding((LinearLayout) rootView, cardView, curOffsetWarn,
          electricMeterId, flag, funCurWarnVal, funErrCur, line1, linearNoSprayFlag1);
    }
    // The message has the form "Missing required view with ID: package:id/entry", for example
    // ending in id/funErrCur when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
