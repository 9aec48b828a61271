/*
 * Binds the fragment_wetted_k layout to typed fields: five LinearLayout rows, a RelativeLayout
 * row, four EditTextBase inputs, an ImageView, three TextViews and two I18nUnitTextView titles.
 * inflate builds the tree and passes it to bind, which looks up all sixteen children in a fixed
 * order and, only when every one is found, hands them with the root to the private constructor.
 * The first absent view aborts the whole bind with a NullPointerException, so no partly filled
 * instance is ever returned.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class FragmentWettedKBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delayTime;

  @NonNull
  public final TextView endHour;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final RelativeLayout lineDelayTime;

  @NonNull
  public final EditTextBase offTempDiff;

  @NonNull
  public final EditTextBase offTime;

  @NonNull
  public final ImageView onOffStatus;

  @NonNull
  public final EditTextBase onTempDiff;

  @NonNull
  public final EditTextBase onTime;

  @NonNull
  public final TextView startHour;

  @NonNull
  public final I18nUnitTextView title1;

  @NonNull
  public final I18nUnitTextView title2;

  /**
   * Private, so bind is the only way to fill these fields; the argument order must match the call
   * in bind, because many parameters share a type and a swapped pair would still compile.
   */
  private FragmentWettedKBinding(@NonNull LinearLayout rootView, @NonNull TextView delayTime,
      @NonNull TextView endHour, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull RelativeLayout lineDelayTime, @NonNull EditTextBase offTempDiff,
      @NonNull EditTextBase offTime, @NonNull ImageView onOffStatus,
      @NonNull EditTextBase onTempDiff, @NonNull EditTextBase onTime, @NonNull TextView startHour,
      @NonNull I18nUnitTextView title1, @NonNull I18nUnitTextView title2) {
    this.rootView = rootView;
    this.delayTime = delayTime;
    this.endHour = endHour;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.lineDelayTime = lineDelayTime;
    this.offTempDiff = offTempDiff;
    this.offTime = offTime;
    this.onOffStatus = onOffStatus;
    this.onTempDiff = onTempDiff;
    this.onTime = onTime;
    this.startHour = startHour;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWettedKBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWettedKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused in the inflater call and done by hand below, so bind sees the
    // same root whatever the flag.
    View root = inflater.inflate(R.layout.fragment_wetted_k, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWettedKBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup so the code after this block reports the right view; e.g.
    // if line3 is absent, id equals R.id.line3 when the break fires, and line4 onward are never
    // looked up.
    missingId: {
      id = R.id.delayTime;
      TextView delayTime = rootView.findViewById(id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.endHour;
      TextView endHour = rootView.findViewById(id);
      if (endHour == null) {
        break missingId;
      }

      // The five line containers share one type, so only their IDs tell them apart.
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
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

      id = R.id.lineDelayTime;
      RelativeLayout lineDelayTime = rootView.findViewById(id);
      if (lineDelayTime == null) {
        break missingId;
      }

      // findViewById returns whatever type the assignment asks for, so a view with this ID that is
      // not an EditTextBase throws ClassCastException here rather than failing the null check.
      id = R.id.offTempDiff;
      EditTextBase offTempDiff = rootView.findViewById(id);
      if (offTempDiff == null) {
        break missingId;
      }

      id = R.id.offTime;
      EditTextBase offTime = rootView.findViewById(id);
      if (offTime == null) {
        break missingId;
      }

      id = R.id.onOffStatus;
      ImageView onOffStatus = rootView.findViewById(id);
      if (onOffStatus == null) {
        break missingId;
      }

      id = R.id.onTempDiff;
      EditTextBase onTempDiff = rootView.findViewById(id);
      if (onTempDiff == null) {
        break missingId;
      }

      id = R.id.onTime;
      EditTextBase onTime = rootView.findViewById(id);
      if (onTime == null) {
        break missingId;
      }

      id = R.id.startHour;
      TextView startHour = rootView.findViewById(id);
      if (startHour == null) {
        break missingId;
      }

      id = R.id.title1;
      I18nUnitTextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      I18nUnitTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWettedKBinding((LinearLayout) rootView, delayTime, endHour, line1, line2,
          line3, line4, line5, lineDelayTime, offTempDiff, offTime, onOffStatus, onTempDiff, onTime,
          startHour, title1, title2);
    }
    // Converts the numeric ID to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
