/*
 * Wraps item_paradaynightadjust, a row with adjustNum, dayAge and offsetTemp inputs, startTime and
 * endTime text views, a title and an inner LinearLayout. Both inflate overloads create the tree
 * and pass it to bind, which finds the seven child IDs in order and throws naming the first
 * missing one; otherwise it casts the root to LinearLayout and returns a binding whose fields are
 * all non-null.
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

public final class ItemParadaynightadjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase adjustNum;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase offsetTemp;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sumTitle;

  private ItemParadaynightadjustBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase adjustNum, @NonNull EditTextBase dayAge, @NonNull TextView endTime,
      @NonNull LinearLayout line1, @NonNull EditTextBase offsetTemp, @NonNull TextView startTime,
      @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.adjustNum = adjustNum;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.line1 = line1;
    this.offsetTemp = offsetTemp;
    this.startTime = startTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParadaynightadjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParadaynightadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; the parent here only supplies layout parameters, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_paradaynightadjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParadaynightadjustBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adjustNum;
      EditTextBase adjustNum = rootView.findViewById(id);
      if (adjustNum == null) {
        break missingId;
      }

      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.offsetTemp;
      EditTextBase offsetTemp = rootView.findViewById(id);
      if (offsetTemp == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The title's layout ID is sum_title, with an underscore, while the field is sumTitle;
      // renaming the ID in the layout means changing this lookup too.
      id = R.id.sum_title;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemParadaynightadjustBinding((LinearLayout) rootView, adjustNum, dayAge, endTime,
          line1, offsetTemp, startTime, sumTitle);
    }
    // id holds the ID whose lookup broke out; with the first four views present and offsetTemp
    // absent, the message names offsetTemp and startTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
