/*
 * Connects the item_d100_timecurve layout to its root LinearLayout and six view fields. The
 * inflate overloads build the tree and pass it to bind. bind looks up flag, startTime, stopTime,
 * tarNp and title by id, and it takes linearBg from the root itself. bind returns the instance
 * only when all lookups succeed and otherwise throws naming the first missing view.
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

public final class ItemD100TimecurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final EditTextBase tarNp;

  @NonNull
  public final TextView title;

  private ItemD100TimecurveBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull LinearLayout linearBg, @NonNull TextView startTime, @NonNull TextView stopTime,
      @NonNull EditTextBase tarNp, @NonNull TextView title) {
    this.rootView = rootView;
    this.flag = flag;
    this.linearBg = linearBg;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.tarNp = tarNp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemD100TimecurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD100TimecurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item root for bind. A given parent still
    // supplies the root's LayoutParams, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_d100_timecurve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemD100TimecurveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Exiting this block early skips the return and leaves id on the failed lookup. With stopTime
    // absent, for instance, flag and startTime resolve first and stopTime is the one named.
    missingId: {
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // No lookup is needed because linearBg is the root itself, so linearBg and getRoot() return
      // the same view. A root of another type throws ClassCastException at this cast.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      TextView stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.tarNp;
      EditTextBase tarNp = rootView.findViewById(id);
      if (tarNp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five id lookups return non-null views of compatible types.
      return new ItemD100TimecurveBinding((LinearLayout) rootView, flag, linearBg, startTime,
          stopTime, tarNp, title);
    }
    // The numeric id is converted into a package:id/name string so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
